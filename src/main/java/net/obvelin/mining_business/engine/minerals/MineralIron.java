/*
 * Iron mineral, with byte ID 5; unlike most minerals, its third property is nonzero.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public class MineralIron extends Mineral {

	public static final byte ID = 5;

	public MineralIron() {
		
		super(ID, "iron", new Color(0xC4C2C7), 4.0f, 10.f, 0.12f);
	}
	
}
