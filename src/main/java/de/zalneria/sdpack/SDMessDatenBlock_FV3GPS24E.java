package de.zalneria.sdpack;

// FVTyp3 für GPS
public class SDMessDatenBlock_FV3GPS24E
{
    public short Wert;
    public short Messwert;
    public short Offset;
    public byte KanalTyp;
    public byte PosKanal;
    
	public byte[] MessTime = new byte[6];
	public byte[] GPSBreite = new byte[10];
	public byte GPSnOs;
	public byte GPSoOw;
	public byte[] GPSLaenge = new byte[10];
	public byte[] HighOverSea = new byte[6];
	public short GPSgeschw;
	public byte[] gps_speedASCII = new byte[3]; // Geschwindigkeit in km/h
	public byte[] gps_richtung = new byte[5]; // Wert des Azimuts in Grad
	public byte gps_quality; // Erfassungsqualität
	public byte[] DetectedKennung = new byte[3]; // Detektierter Kanal
	public short VergangeneZeit; // in ms
	public short HGanzImpulse; // Anzahl Impulse
	public byte[] Reserved = new byte[4];
}
