/*
 * Runs one of two jobs chosen by the argument count: with two arguments it reads an IRM trace and
 * prints each point's distance, dB value and volts for the given amplifier step; with five it
 * builds a frequency plan, writes it as an SPM file, reads that file back and prints each
 * frequency with its unit name.
 */
import de.zalneria.sdpack.SDFunctions;
import de.zalneria.sdpack.SDMessDatei_IRM;
import de.zalneria.sdpack.SDMessDatei_SPMErstell;
import de.zalneria.sdpack.SDMessDatei_SPMFV1;
import de.zalneria.sdpack.SDVar;
import de.zalneria.sdpack.SDtInhAllgMPInfos;

/**
 * Saves a measurement plan as an SPM file and lists its frequencies, or lists an IRM trace.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		if (args.length == 2)
		{
			// Integer.MAX_VALUE as the record cap lets the count in the file's header decide how
			// many points are read.
			SDMessDatei_IRM irm = new SDMessDatei_IRM(args[0], Integer.MAX_VALUE);
			irm.ReadDatei();
			int Verst = Integer.parseInt(args[1]);
			for (int i=0;i<irm.GetAnzDerMessDaten();i++)
			{
				SDMessDatei_IRM.IRMDataItem Punkt = irm.GetMesswertOfIndex(i, Verst);
				System.out.println(Punkt.getXMeter() + " m\t" + Punkt.getYWert() + " dB\t" + irm.GetMesswertOfIndexInVolt(i, Verst));
			}
		}
		else if (args.length == 5)
		{
			SDMessDatei_SPMErstell plan = new SDMessDatei_SPMErstell(Double.parseDouble(args[1]),
					Double.parseDouble(args[2]), Double.parseDouble(args[3]), SDFunctions.LookMasseinheitNummer(args[4]));
			new SDMessDatei_SPMFV1(new SDtInhAllgMPInfos(), plan.MessInfos, plan.Messdaten).WriteDatei(args[0]);

			SDMessDatei_SPMFV1 spm = new SDMessDatei_SPMFV1(args[0], Integer.MAX_VALUE);
			spm.ReadDatei();
			for (double Freq : spm.GetFreqList())
				System.out.println(Freq + " " + SDVar.cMasseinheiten[spm.MessInfos.ME_zumessWert]);
		}
		else
			System.out.println("usage: Example FILE.spm START END RASTER UNIT | Example FILE.irm STEP");
	}
}
