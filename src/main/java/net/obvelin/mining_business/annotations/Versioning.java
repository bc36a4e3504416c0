package net.obvelin.mining_business.annotations;

/**
 * Marks the version of a type and whether it is known to work.
 */
public @interface Versioning
{

	int minor() default 0;

	int patch() default 0;

	boolean working() default false;

}
