/*
 * Titanium mineral, with byte ID 8, a color and three numeric properties.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralTitanium extends Mineral {

	public static final byte ID = 8;

	public MineralTitanium() {
		
		super(ID, "titanium", new Color(0xC1BBAF), 6.f, 51.f, 0.f);
	}
	
}
