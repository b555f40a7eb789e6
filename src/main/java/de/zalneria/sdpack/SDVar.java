package de.zalneria.sdpack;

public class SDVar
{
	/**
	 * Unit names by their number. 1 and 3 are 60 dB apart, 2 is the relative dB that fits no other
	 * unit, and 13 (0x0d) is the unit of the frequencies.
	 */
	public static final String[] cMasseinheiten = {
		"dBm", "dBµV", "dB", "dBmV", "dBW", "V", "mV", "µV", "W", "mW", "m", "Hz", "kHz", "MHz" };

	public static final String[] cSPMAnaDigi = { "analog", "digital" };

	public static final String[] cSPMAnaNormen = { "PAL B/G", "PAL I", "SECAM L" };

	public static final String[] cSPMDigiNormen = { "DVB-C", "DVB-T", "DVB-S" };
}
