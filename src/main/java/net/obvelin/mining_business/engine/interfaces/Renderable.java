package net.obvelin.mining_business.engine.interfaces;

import java.awt.Graphics2D;

import net.obvelin.mining_business.annotations.Versioning;

/**
 * Callers should not assume the graphics state is unchanged after render.
 */
@Versioning(minor = 2)
public interface Renderable
{

	/**
	 * This is the main render method.
	 */
	void render(Graphics2D graphics);

}
