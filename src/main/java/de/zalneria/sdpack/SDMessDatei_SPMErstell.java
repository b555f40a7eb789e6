/*
 * Builds an SPM measurement set in memory. The sweep constructor fills the header with units,
 * method and the start, end and step frequencies. It then adds one block per frequency step,
 * setting only the frequency field.
 */
package de.zalneria.sdpack;

import de.zalneria.sdpack.SPMpack.SDMessDatenBlock_FV1SPM;
import de.zalneria.sdpack.SPMpack.SDtInhaltMessDateiSPM;

import java.util.ArrayList;

public class SDMessDatei_SPMErstell
{
    private int AnzDaten;
    public SDtInhaltMessDateiSPM MessInfos = new SDtInhaltMessDateiSPM();
    public ArrayList<SDMessDatenBlock_FV1SPM> Messdaten;

    public SDMessDatei_SPMErstell(int iAnzDaten)
    {
    	AnzDaten = iAnzDaten;
    	Messdaten = new ArrayList<SDMessDatenBlock_FV1SPM>(AnzDaten);
    } 
    	
    public SDMessDatei_SPMErstell(double StartFreq, double EndFreq, double RasterFreq, byte MassEinheit)
    {
    	// Used only as the list's starting capacity; 100 to 101 in steps of 0.3 gives ceil(3.33) =
    	// 4.
    	AnzDaten = (int)Math.ceil((EndFreq-StartFreq) / RasterFreq);
    	Messdaten = new ArrayList<SDMessDatenBlock_FV1SPM>(AnzDaten);
    	
    	MessInfos.Masseinheit = SDFunctions.GetRightMessMasseinheit(MassEinheit);
    	MessInfos.ShowMasseinheit = MassEinheit;    	
    	MessInfos.ME_zumessWert = 0x0d;
    	MessInfos.ME_StEndAbstWert = 0x0d;
    	MessInfos.SetStartFreq(StartFreq);
    	MessInfos.SetEndFreq(EndFreq);
    	MessInfos.SetRasterFreq(RasterFreq);
    	
    	// Steps of 1 or less select method 2, coarser steps select method 1.
    	if (RasterFreq <= 1)
    		MessInfos.MessVerfahren = 2;
    	else
    		MessInfos.MessVerfahren = 1;
    	
    	double FreqTo = StartFreq;
    	while (FreqTo < EndFreq)
    	{
    		SDMessDatenBlock_FV1SPM ne = new SDMessDatenBlock_FV1SPM();
    		ne.Wert = SDFunctions.CreateMessFreqFromDouble(FreqTo); 
    		
    		Messdaten.add(ne);
    		
    		// Each frequency is computed from StartFreq and the count instead of summed, so
    		// rounding errors do not pile up; EndFreq itself is never added.
    		FreqTo = StartFreq + Messdaten.size() * RasterFreq; 
    	}   	    	
    }    
    
}
