package de.zalneria.datensavepack;

import java.util.ArrayList;

/**
 * A channel list: the channel names, in the order of their channel numbers.
 */
public class DSP_arrayKanaleinteilung extends ArrayList<String>
{
	private static final long serialVersionUID = 1L;
}
