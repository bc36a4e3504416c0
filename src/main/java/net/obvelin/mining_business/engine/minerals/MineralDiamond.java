/*
 * Diamond mineral, with byte ID 3, a color and three numeric properties.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralDiamond extends Mineral {

	public static final byte ID = 3;

	public MineralDiamond() {
		
		super(ID, "diamond", new Color(0xCBE6F1), 10.f, 85.f, 0.f);
	}
	
}
