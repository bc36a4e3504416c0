/*
 * Holds one mineral's fixed properties; concrete minerals extend it and pass their values to the
 * constructor, after which each field is only read through its getter.
 */
package net.obvelin.mining_business.engine.minerals;

import java.awt.Color;

public abstract class Mineral {

	private final byte id;
	private final String name;
	private final Color color;
	private final float hardness;
	private final float value;
	/**
	 * Nonzero only for iron and uranium.
	 */
	private final float decay;

	/**
	 * Nothing is checked here, so nulls and negative numbers are stored as given.
	 */
	public Mineral(byte id, String name, Color color, float hardness, float value, float decay) {
		
		this.id = id;
		this.name = name;
		this.color = color;
		this.hardness = hardness;
		this.value = value;
		this.decay = decay;
	}

	public byte getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Color getColor() {
		return color;
	}

	public float getHardness() {
		return hardness;
	}

	public float getValue() {
		return value;
	}

	public float getDecay() {
		return decay;
	}
	
}
