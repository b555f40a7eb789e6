/*
 * Reads and writes IRM measurement files through the generic SDMessDatei_allgForm base, which
 * calls the four overrides for one data block or the header. The constructor passes 16, the byte
 * size of one SDMessDatenBlock_FV4IRM. GetMesswertOfIndex turns a block into a point: distance is
 * the stored value over 20, and the level uses a stepped scale when MessGeraet is 3 and otherwise
 * a log of the distance from the gain's zero line.
 */
package de.zalneria.sdpack;

import de.zalneria.myMathRoutinen.ByteKit;
import de.zalneria.myMathRoutinen.RoundTo;
import de.zalneria.sdpack.IRMpack.SDMessDatenBlock_FV4IRM;
import de.zalneria.sdpack.IRMpack.SDtInhaltMessDateiIRM;
import de.zalneria.sdpack.abstclass.SDMessDatei_allgForm;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SDMessDatei_IRM extends SDMessDatei_allgForm<SDMessDatenBlock_FV4IRM, SDtInhaltMessDateiIRM> {

		/**
		 * Getters round x to two decimals and y to a whole number; setters store the unrounded
		 * values.
		 */
		public class IRMDataItem
		{
			private double xMeter;
			private double yWert;
			
			public IRMDataItem(double x, double y)
			{
				xMeter = x;
				yWert = y;
			}
			
			public double getXMeter()
			{ return RoundTo.DoubleZahl(xMeter, 2); }
			public void setXMeter(double meter)
			{ xMeter = meter; }
			public double getYWert()
			{ return RoundTo.DoubleZahl(yWert, 0); }
			public void setYWert(double ydBWert)
			{ yWert = ydBWert; }
		}
		
	    public SDMessDatei_IRM(String FileName, int AnzDaten)
	    {
	      super(FileName, AnzDaten, (byte)16);
	      MessInfos = new SDtInhaltMessDateiIRM();
	    }

		@Override
		protected void ReadOutMessDaten(RandomAccessFile datei) throws IOException {
			SDMessDatenBlock_FV4IRM data = new SDMessDatenBlock_FV4IRM();
			data.ReadData(datei);
			MessDaten.add(data);
		}

		@Override
		protected void ReadOutMessInfos(RandomAccessFile datei)
				throws IOException {
			MessInfos.ReadData(datei);
			
		}

		@Override
		protected void WriteToMessDaten(RandomAccessFile datei, int Nr)
				throws IOException {
			MessDaten.get(Nr).WriteData(datei);
		}

		@Override
		protected void WriteToMessInfos(RandomAccessFile datei)
				throws IOException {
			MessInfos.WriteData(datei);
		}	
		
		public IRMDataItem GetMesswertOfIndex(int index, int Verst)
		{
			double meter = 0;
			double dBWert = 0;
			
			SDMessDatenBlock_FV4IRM dataBlock = MessDaten.get(index);
			
			// Device 3 always reads slot 0; Verst only moves the scale window.
			if (AllgInfos.MessGeraet == 3)
			{
				short MessW = dataBlock.GetMesswertForVerstX(0);
				dBWert = -1*MessW;
				dBWert = RoundTo.DoubleZahl(dBWert,0);
				if (Double.compare(dBWert, 0.0) != 0)
				{
					// Level in dB of the magnitude: raw -100 gives dBWert 100, and 20*log10(100) =
					// 40.
					double nMWert = 20*Math.log10(Math.abs(dBWert));
					nMWert = RoundTo.DoubleZahl(nMWert,0);
					
					int maxValue = 78;
					int dBjePixel = 1;
					int pixelBereich = 32;
					
					// Window of 44 one-dB steps with top 78 - 4*Verst, e.g. Verst 2 gives 70 down
					// to 26; if the bottom falls below 0, the window becomes 0 to 44.
					pixelBereich+=12;					
					int ogValue = maxValue-Verst*4;
					int ugValue = ogValue-pixelBereich*dBjePixel;
					if (ugValue < 0)
					{
						ugValue = 0;
						ogValue = pixelBereich*dBjePixel;
					}
					// Levels at or below the bottom become 0, which drives the loop down to i = 0.
					if (nMWert <= ugValue)
						nMWert = 0;
													
					// Lowers the top one step at a time until it meets the level, so i is the
					// level's step: level 40 with top 70 gives i = 14, so the result is 16.8 with
					// dBWert's sign.
					int i=pixelBereich;
					while ((nMWert<ogValue)&&(i>0))
					{						
						i--;
						ogValue = ogValue - dBjePixel;
					}
					
					if (dBWert < 0)
						dBWert = -i*dBjePixel*1.2;
					else
						dBWert = i*dBjePixel*1.2;
				}
			}
			else
			{			
				int VerstNull = AllgInfos.GetVerstaerkNulllinie(Verst);
				short MessW = dataBlock.GetMesswertForVerstX(Verst);			
				dBWert = VerstNull - MessW;						
				dBWert=dBWert/16;
				dBWert=dBWert*4;
				dBWert=RoundTo.DoubleZahl(dBWert,0);
				// Zero stays 0 because log10(0) is negative infinity.
				if (dBWert != 0)
				{
					if (dBWert < 0)
					{
						dBWert = -1 * dBWert;
						dBWert=-20*Math.log10(dBWert);
					}
					else
						dBWert=20*Math.log10(dBWert);
				}
			}
			
			// Unsigned, in twentieths: 2007 gives 100.35.
			meter = ByteKit.toUnsignedIntFromShort(dataBlock.Wert);
			meter = meter / 20;
			
			return new IRMDataItem(meter, dBWert);
		}
		
		/**
		 * Same raw inputs as GetMesswertOfIndex but without dB scaling.
		 */
		public double GetMesswertOfIndexInVolt(int index, int Verst)
		{
			double mwert = 0;
			
			SDMessDatenBlock_FV4IRM dataBlock = MessDaten.get(index);
			
			if (AllgInfos.MessGeraet == 3)
			{
				mwert = dataBlock.GetMesswertForVerstX(0);
			}
			else
			{
				int VerstNull = AllgInfos.GetVerstaerkNulllinie(Verst);
				short MessW = dataBlock.GetMesswertForVerstX(Verst);			
				mwert = VerstNull - MessW;
			}
			
			return mwert;
		}
		
		@Override
		public int GetAnzDerMessDaten()
		{
			// Caps the requested count at the count recorded in the header.
			int AnzInDatei = MessInfos.GetAnzDerMessDaten();
			if (sAnzDaten > AnzInDatei)
				return AnzInDatei;
			else
				return sAnzDaten;
		}
	}
