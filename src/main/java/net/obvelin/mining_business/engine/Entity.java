package net.obvelin.mining_business.engine;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import net.obvelin.mining_business.engine.interfaces.Renderable;
import net.obvelin.mining_business.engine.interfaces.Updatable;

/**
 * Named thing with bounds. Position setters and moves change the bounds directly, so subclasses
 * can override them without being called back.
 */
public class Entity implements Updatable, Renderable
{

	protected Rectangle2D.Double	bounds;
	protected String				name;

	public Entity(Rectangle2D.Double bounds, String name)
	{
		this.bounds = bounds;
		this.name = name;
	}

	public Rectangle2D.Double getBounds()
	{
		return bounds;
	}

	public String getName()
	{
		return name;
	}

	public double getPositionX()
	{
		return bounds.x;
	}

	public double getPositionY()
	{
		return bounds.y;
	}

	public void setPosition(Point2D.Double position)
	{
		bounds.x = position.x;
		bounds.y = position.y;
	}

	public void setPosition(double x, double y)
	{
		bounds.x = x;
		bounds.y = y;
	}

	public void setPositionX(double x)
	{
		bounds.x = x;
	}

	public void setPositionY(double y)
	{
		bounds.y = y;
	}

	public void move(Point2D.Double offset)
	{
		bounds.x += offset.x;
		bounds.y += offset.y;
	}

	public void move(double offsetX, double offsetY)
	{
		bounds.x += offsetX;
		bounds.y += offsetY;
	}

	public void moveX(double offset)
	{
		bounds.x += offset;
	}

	public void moveY(double offset)
	{
		bounds.y += offset;
	}

	/**
	 * A plain entity does nothing each frame.
	 */
	@Override
	public void update(long deltaTime)
	{
	}

	/**
	 * A plain entity draws nothing.
	 */
	@Override
	public void render(Graphics2D graphics)
	{
	}

}
