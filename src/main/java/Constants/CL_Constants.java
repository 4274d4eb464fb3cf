/*
 * Shared constants: the product name string, fonts in plain and bold at several point sizes, and a
 * set of SimpleDateFormat patterns for times, dates and compact timestamps. As interface fields
 * they are implicitly public, static and final, and any class can reach them by implementing the
 * interface or by naming it. Each font and each formatter is a single instance that all users
 * share.
 */
package Constants;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface CL_Constants
{
	String    SOFTWARE            = "ExampleSoft ChangeColorWhiteToTransparentOfImages"      ;
	/**
	 * When the named family is not installed, Java's Font falls back to its default logical font,
	 * so text still renders, only in another face.
	 */
	Font      FONT_ARIAL_PLAIN_11 = new Font( "Arial Unicode MS", Font.PLAIN,	  11         )  ;
	Font      FONT_ARIAL_PLAIN_12 = new Font( "Arial Unicode MS", Font.PLAIN,	  12         )  ;
	Font      FONT_ARIAL_PLAIN_14 = new Font( "Arial Unicode MS", Font.PLAIN,	  14         )  ;
	Font      FONT_ARIAL_PLAIN_16 = new Font( "Arial Unicode MS", Font.PLAIN,	  16         )  ;
	Font      FONT_ARIAL_BOLD_11  = new Font( "Arial Unicode MS", Font.BOLD ,	  11         )  ;	 	
    Font      FONT_ARIAL_BOLD_12  = new Font( "Arial Unicode MS", Font.BOLD ,	  12         )  ;
    Font      FONT_ARIAL_BOLD_14  = new Font( "Arial Unicode MS", Font.BOLD ,	  14         )  ;    
    Font      FONT_ARIAL_BOLD_16  = new Font( "Arial Unicode MS", Font.BOLD ,	  16         )  ; 
    Font      FONT_ARIAL_BOLD_18  = new Font( "Arial Unicode MS", Font.BOLD ,	  18         )  ;
    Font      FONT_ARIAL_BOLD_20  = new Font( "Arial Unicode MS", Font.BOLD ,	  20         )  ; 
    Font      FONT_ARIAL_BOLD_24  = new Font( "Arial Unicode MS", Font.BOLD ,	  24         )  ;   	
	Font      FONT_COURIER_PLAIN_12 = new Font("Courier",         Font.PLAIN,	  12         )  ;	 	  
	/**
	 * In these patterns HH is the hour of the day from 00 to 23, mm is minutes and MM is month, so
	 * "HH:mm" renders half past two in the afternoon as 14:30.
	 */
	DateFormat  DATEFORMATHHmm           = new SimpleDateFormat("HH:mm")                   ;
	DateFormat  DATEFORMATHHmmss         = new SimpleDateFormat("HH:mm:ss")                ;	
	DateFormat  DATEFORMATyyyy           = new SimpleDateFormat("yyyy")                    ;
	DateFormat  DATEFORMATMMyyyy         = new SimpleDateFormat("MMyyyy")                  ;
	DateFormat  DATEFORMATyyyyMMdd       = new SimpleDateFormat("yyyyMMdd")                ;	
	/**
	 * These yyyyddMM variants put the day before the month, so they do not sort in date order the
	 * way the yyyyMMdd forms do.
	 */
	DateFormat  DATEFORMATyyyyddMM       = new SimpleDateFormat("yyyyddMM")                ;		
	DateFormat  DATEFORMATMMddyyyy       = new SimpleDateFormat("MM/dd/yyyy")              ;
	DateFormat  DATEFORMATddMMyyyy       = new SimpleDateFormat("dd/MM/yyyy")              ;
	DateFormat  DATEFORMATMMddyyyyHHmm   = new SimpleDateFormat("MM/dd/yyyy HH:mm")        ;
	DateFormat  DATEFORMATddMMyyyyHHmm   = new SimpleDateFormat("dd/MM/yyyy HH:mm")        ;	
	/**
	 * Each SimpleDateFormat here is one shared, mutable object, so callers that format or parse
	 * from several threads at once must synchronize on it.
	 */
	DateFormat  DATEFORMATMMddyyyyHHmmss = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")     ;
	DateFormat  DATEFORMATddMMyyyyHHmmss = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")     ;	
	DateFormat  DATEFORMATyyyyMMddHHmm   = new SimpleDateFormat("yyyyMMddHHmm")            ;
	DateFormat  DATEFORMATyyyyddMMHHmm   = new SimpleDateFormat("yyyyddMMHHmm")            ;	
	DateFormat  DATEFORMATyyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss")          ;
	DateFormat  DATEFORMATyyyyddMMHHmmss = new SimpleDateFormat("yyyyddMMHHmmss")          ;			
}
