/*
 * Stone mineral, with byte ID 127 (the largest byte value) and a black color.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralStone extends Mineral {

	public static final byte ID = 127;
	
	public MineralStone() {
		
		super(ID, "stone", new Color(0x000000), 1.f, 0.f, 0.f);
	}
	
}
