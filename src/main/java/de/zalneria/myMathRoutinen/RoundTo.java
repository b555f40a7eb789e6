package de.zalneria.myMathRoutinen;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RoundTo
{
	/**
	 * Rounds to the given number of decimals, halves away from zero, e.g. 31.25 to 1 place gives
	 * 31.3 and -0.5 to 0 places gives -1.
	 */
	public static double DoubleZahl(double Zahl, int Stellen)
	{
		return BigDecimal.valueOf(Zahl).setScale(Stellen, RoundingMode.HALF_UP).doubleValue();
	}
}
