/*
 * Dirt mineral, with byte ID 126, a black color and three numeric properties.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralDirt extends Mineral {

	public static final byte ID = 126;
	
	public MineralDirt() {
		
		super(ID, "dirt", new Color(0x000000), 0.5f, 0.f, 0.f);
	}
	
}
