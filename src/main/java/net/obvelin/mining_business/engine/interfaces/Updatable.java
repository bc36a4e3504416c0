package net.obvelin.mining_business.engine.interfaces;

import net.obvelin.mining_business.annotations.Versioning;

/**
 * With a single abstract method, a lambda can implement this interface.
 */
@Versioning
public interface Updatable
{

	/**
	 * This is the main update method.
	 */
	void update(long deltaTime);

}
