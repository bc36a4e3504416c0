/*
 * Platinum mineral, with byte ID 6, a color and three numeric properties.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralPlatinum extends Mineral {

	public static final byte ID = 6;

	public MineralPlatinum() {
		
		super(ID, "platinum", new Color(0xD3D4CE), 3.5f, 37.f, 0.f);
	}
	
}
