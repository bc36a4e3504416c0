package net.obvelin.mining_business.engine.gui;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import net.obvelin.mining_business.engine.Entity;
import net.obvelin.mining_business.window.GameLooper;

/**
 * Visible part of the interface. The position it is built with is kept as its position relative
 * to its parent window.
 */
public class GuiComponent extends Entity
{

	protected boolean			visible;
	protected Font				fontHeaders;

	private final double		relativeX;
	private final double		relativeY;

	public GuiComponent(Rectangle bounds, String name)
	{
		super(new Rectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height), name);

		this.relativeX = bounds.x;
		this.relativeY = bounds.y;
		this.visible = true;
		this.fontHeaders = new Font(Font.SANS_SERIF, Font.BOLD, 14);
	}

	/**
	 * The looper the start made; null before it is made.
	 */
	public static GameLooper getGameLooper()
	{
		return GameLooper.getInstance();
	}

	public double getRelativeX()
	{
		return relativeX;
	}

	public double getRelativeY()
	{
		return relativeY;
	}

}
