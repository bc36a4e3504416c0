package net.obvelin.mining_business.window;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

import net.obvelin.mining_business.engine.interfaces.Renderable;
import net.obvelin.mining_business.engine.interfaces.Updatable;
import net.obvelin.mining_business.window.input.buttons.ButtonInput;

/**
 * Owns the game's frame, its canvas and the button input, and runs the loop on its own thread:
 * each frame it updates with the milliseconds since the last frame, then renders into the canvas.
 */
public class GameLooper implements Runnable
{

	private static final long	FRAME_MILLIS	= 16;

	private static GameLooper	instance;

	private final Canvas		canvas;
	private final ButtonInput	buttonInput;

	private Updatable			updatable;
	private Renderable			renderable;

	/**
	 * Opens the frame. The new looper is the one GuiComponent.getGameLooper() returns.
	 */
	public GameLooper(String title, int width, int height)
	{
		buttonInput = new ButtonInput();

		canvas = new Canvas();
		canvas.setPreferredSize(new Dimension(width, height));
		canvas.setBackground(Color.black);
		canvas.addMouseListener(buttonInput);
		canvas.addMouseMotionListener(buttonInput);

		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.add(canvas);
		frame.pack();
		frame.setVisible(true);

		instance = this;
	}

	public static GameLooper getInstance()
	{
		return instance;
	}

	public ButtonInput getButtonInput()
	{
		return buttonInput;
	}

	public void start(Updatable updatable, Renderable renderable)
	{
		this.updatable = updatable;
		this.renderable = renderable;
		new Thread(this, "GameLooper").start();
	}

	@Override
	public void run()
	{
		canvas.createBufferStrategy(2);
		BufferStrategy strategy = canvas.getBufferStrategy();
		long last = System.currentTimeMillis();

		while (true)
		{
			long now = System.currentTimeMillis();
			updatable.update(now - last);
			last = now;

			Graphics2D graphics = (Graphics2D) strategy.getDrawGraphics();
			graphics.setColor(canvas.getBackground());
			graphics.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
			renderable.render(graphics);
			graphics.dispose();
			strategy.show();

			try
			{
				Thread.sleep(Math.max(0, FRAME_MILLIS - (System.currentTimeMillis() - now)));
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

}
