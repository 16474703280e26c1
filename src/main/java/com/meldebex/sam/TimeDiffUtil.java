/*
 * Computes the time worked between a punch-in and a punch-out clock time and returns it as an
 * "H:M:S" string whose fields are not zero-padded. Both times are first shifted by subtracting a
 * fixed 18:30:00. Each shifted time is rebuilt as a clock time on 1970-01-01, and the two are
 * compared. If the shifted punch-out is earlier, it is moved one day forward before subtracting,
 * so the span can cross midnight. main runs one sample through calculate, and progress and errors
 * go to standard output.
 */
package com.meldebex.sam;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeDiffUtil {
	
	/**
	 * Entry point: builds an instance only to run the sample calculation once.
	 */
	public static void main(String[] args){
		TimeDiffUtil util = new TimeDiffUtil();
		util.calculate();
	}

	/**
	 * Fixed sample input; the printed line reads "result null" when getworkedhours returns null.
	 */
	public void calculate(){
		String strpunchin = "1:20:00";
		String strpunchout = "15:20:00";
		String result = getworkedhours("10-10-2013", strpunchin, strpunchout);
		System.out.println("result "+result);
	}
	
	/**
	 * The date string must match dd-MM-yyyy and the times HH:mm:ss, or the outer catch returns
	 * null. The result's fields are unpadded, for example "2:0:0".
	 */
	public static String getworkedhours(String strpunchdate, String strpunchin,String strpunchout)
    {
        // Stays null unless one of the two comparison branches assigns it. This covers a parse
        // failure and also shifted times that are exactly equal.
        String workedhours = null;
        String finalworkedhrs = null;
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("H:mm:s");;
        try
        {
           SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date punchdate = sdf.parse(strpunchdate);
            // The same offset is subtracted from punch-in and punch-out, so both shifted values
            // are measured against one reference.
            String strdifftime = "18:30:00";
            // sdf1 parses each time onto 1970-01-01 in the default zone, so subtracting getTime
            // values gives plain clock-time differences in milliseconds.
            Date difftime = sdf1.parse(strdifftime);
            Date datepunchin = sdf1.parse(strpunchin);
            Date datepunchout = sdf1.parse(strpunchout);
            //punchin
            final long milisecndstimediff = datepunchin.getTime() - difftime.getTime();

            String zerostradd = "0";
            String strdiffmints = null;
            String strdiffsecnds = null;
            String strdifftotalmints = null;
            String strdifftotalsecnds = null;

            // Minutes within the hour are whole minutes minus whole hours × 60. For 5,400,000 ms
            // that is 90 − 60 = 30. TimeUnit truncates toward zero, so −61,800,000 ms gives −1030
            // − (−1020) = −10.
            long diffmints = (TimeUnit.MILLISECONDS.toMinutes(milisecndstimediff)) -(TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milisecndstimediff)));
            // Seconds within the minute, worked the same way: 5400 − 90 × 60 = 0.
            long diffsecnds = TimeUnit.MILLISECONDS.toSeconds(milisecndstimediff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milisecndstimediff));
            strdiffmints = Long.toString(diffmints);
            strdiffsecnds = Long.toString(diffsecnds);
            // A single-character string gets a leading "0", so "5" becomes "05" and "0" becomes
            // "00". "-10" has three characters and is left as it is.
            if (strdiffmints.length() == 1)  
            {
                strdifftotalmints = zerostradd.concat(strdiffmints);
            }
            else
            {
                strdifftotalmints = strdiffmints;
            }
            if (strdiffsecnds.length() == 1)  
            {
                strdifftotalsecnds= zerostradd.concat(strdiffsecnds);
            }
            else
            {
                strdifftotalsecnds = strdiffsecnds;
            }
            // Long.valueOf reads the padded text back as a number, so "05" becomes 5 again before
            // it is formatted with %d.
            long difftotalmints = Long.valueOf(strdifftotalmints);
            long difftotalsecnds = Long.valueOf(strdifftotalsecnds);
            String punchinfinaltime = String.format(
                "%d:%d:%d",
                TimeUnit.MILLISECONDS.toHours(milisecndstimediff),
                difftotalmints,
                difftotalsecnds);
            System.out.println("punchinfinaltime"+punchinfinaltime);
            // The pattern "H:mm:s" is used here because %d writes one-digit fields such as
            // "1:30:0".
            Date datepunchinfinaltime = sdf2.parse(punchinfinaltime);
            
            // Reformatting with HH:mm:ss gives two-digit fields, so the split below always yields
            // three parts.
            String stringsdf1 = sdf1.format(datepunchinfinaltime);
            
            String[] hms1 = stringsdf1.split(":");  
            String hour1 = hms1[0];
            String mins = hms1[1];
            String secs = hms1[2];
            // parseInt drops the hour's leading zero, so "01" becomes 1. Minutes and seconds keep
            // their two digits.
            int inthour = Integer.parseInt(hour1);
            System.out.println("inthour"+inthour);
            String strhrs = Integer.toString(inthour);
            
            String punchinttotaltime = strhrs.concat(":").concat(mins).concat(":").concat(secs);
            // The epoch date is prefixed so that sdf3 can parse the text. This puts the shifted
            // punch-in on 1970-01-01, the same day that the time-only parse below gives the
            // punch-out.
            punchinttotaltime = "1970-01-01 "+punchinttotaltime;
            Date datepunchinttotal = sdf3.parse(punchinttotaltime);
            
            //Punchout
                        
            final long militimediff = datepunchout.getTime() - difftime.getTime();
            
            String strdiffttlmints = null;
            String strdiffttlsecnds = null;
            long difmints = (TimeUnit.MILLISECONDS.toMinutes(militimediff)) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(militimediff)));
            long difsecnds = TimeUnit.MILLISECONDS.toSeconds(militimediff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(militimediff));
            String strdifmints = Long.toString(difmints);
            String strdifsecnds = Long.toString(difsecnds);
            if (strdifmints.length() == 1) 
            {
                strdiffttlmints = zerostradd.concat(strdifmints);
            }
            else
            {
                strdiffttlmints = strdifmints;
            }
            if (strdifsecnds.length() == 1)  
            {
                strdiffttlsecnds= zerostradd.concat(strdifsecnds);
            }
            else
            {
                strdiffttlsecnds = strdifsecnds;
            }
            long diffttlmints = Long.valueOf(strdiffttlmints);
            long diffttlsecnds = Long.valueOf(strdiffttlsecnds);        
            String punchouttotal = String.format(
                "%d:%d:%d",
                TimeUnit.MILLISECONDS.toHours(militimediff),
                diffttlmints,
                diffttlsecnds);
            System.out.println("punchouttotal"+punchouttotal);
            // sdf1 parses the unpadded "%d" output here; the punch-in side used sdf2 for the same
            // step.
            Date datepunchouttotal = sdf1.parse(punchouttotal);
            
            String stringsdf = sdf1.format(datepunchouttotal);
            
            String[] hms = stringsdf.split(":");  
            String strhour = hms[0];
            String strmins = hms[1];
            String strsecs = hms[2];
            int hour = Integer.parseInt(strhour);
            System.out.println("hour"+hour);
            String strhours = Integer.toString(hour);
            

            String punchoutfinaltime =  strhours.concat(":").concat(strmins).concat(":").concat(strsecs);
            
            Date datepunchouttime = sdf2.parse(punchoutfinaltime);
     

            String strpunchouttime = sdf2.format(datepunchouttime);
            strpunchouttime = "1970-01-01 "+strpunchouttime;
             // The Calendar is reused in the second branch, which resets it from strpunchouttime
             // before adding a day again.
             Calendar c = Calendar.getInstance();

            //Setting the date to the given date
            c.setTime(sdf3.parse(strpunchouttime));

            //Number of Days to add
            c.add(Calendar.DAY_OF_MONTH, 1);

            //Date after adding the days to the given date
            String strpunchouttotaltime = sdf2.format(c.getTime());

            // Parsed with the time-only pattern, so this value carries just the clock time from
            // strpunchouttotaltime.
            Date datepunchouttotaltime = sdf2.parse(strpunchouttotaltime);
 	           // An exception in either branch is printed, and whatever workedhours held at that
 	           // point is returned.
 	           try{
            	// The comparison is strict, so equal shifted times match neither branch.
            	if (datepunchouttotaltime.after(datepunchinttotal)) 
	            {
            		System.out.println("In if punch out more than punchin");
	                // Same minute and second extraction as above, applied to the span from
	                // punch-in to punch-out.
	                final long milisecondsdiff = datepunchouttotaltime.getTime() - datepunchinttotal.getTime();

	                String strtotalmints = null;
	                String strtotalsecnds = null;
	                long mints = (TimeUnit.MILLISECONDS.toMinutes(milisecondsdiff)) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milisecondsdiff)));
	                long secnds = TimeUnit.MILLISECONDS.toSeconds(milisecondsdiff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milisecondsdiff));
	                String strmints = Long.toString(mints);
	                String strsecnds = Long.toString(secnds);
	                if (strmints.length() == 1) 
	                {
	                    strtotalmints = zerostradd.concat(strmints);
	                }
	                else
	                {
	                    strtotalmints = strmints;
	                }
	                if (strsecnds.length() == 1) 
	                {
	                    strtotalsecnds = zerostradd.concat(strsecnds);
	                }
	                else
	                {
	                    strtotalsecnds = strsecnds;
	                }
	                long totalmints = Long.valueOf(strtotalmints);
	                long totalsecnds = Long.valueOf(strtotalsecnds);
	                // Shifted punch-in 1:00:00 and shifted punch-out 3:30:00 give 9,000,000 ms,
	                // which formats as "2:30:0".
	                workedhours = String.format(
	                    "%d:%d:%d",
	                    TimeUnit.MILLISECONDS.toHours(milisecondsdiff),
	                    totalmints,
	                    totalsecnds);
	               
	            }
            	 // This is a separate if, not an else, but the two conditions exclude each other,
            	 // so at most one branch assigns workedhours.
            	 if (datepunchinttotal.after(datepunchouttotaltime)) 
		            {

            		 	// The punch-out is rebuilt from its 1970-01-01 text and moved to
            		 	// 1970-01-02. sdf3 keeps the date when formatting, so the extra day
            		 	// survives the parse below. Shifted punch-in 23:00:00 and punch-out
            		 	// 1:00:00 give 25h − 23h = 2h, which formats as "2:0:0".
            		 	c.setTime(sdf3.parse(
            		 			strpunchouttime));

	                    //Number of Days to add
            		 	c.add(Calendar.DAY_OF_MONTH, 1);
	                    System.out.println("c.getTime()"+c.getTime());
	                    strpunchouttotaltime = sdf3.format(
	                        c.getTime());
	                    datepunchouttotaltime = sdf3.parse(strpunchouttotaltime);
	                    System.out.println("In if punch out more than punchin");
	                    final long milisecondsdiff = datepunchouttotaltime.getTime() - datepunchinttotal.getTime();
	                    String strtotalmints = null;
	                    String strtotalsecnds = null;
	                    long mints = (TimeUnit.MILLISECONDS.toMinutes(milisecondsdiff)) -(TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milisecondsdiff)));
	                    long secnds = TimeUnit.MILLISECONDS.toSeconds(milisecondsdiff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milisecondsdiff));
	                    String strmints = Long.toString(mints);
	                    String strsecnds = Long.toString(secnds);
	                    if (strmints.length() == 1) 
	                    {
	                        strtotalmints = zerostradd.concat(strmints);
	                    }
	                    else
	                    {
	                        strtotalmints = strmints;
	                    }
	                    if (strsecnds.length() == 1)
	                    {
	                        strtotalsecnds = zerostradd.concat(strsecnds);
	                    }
	                    else
	                    {
	                        strtotalsecnds = strsecnds;
	                    }
	                    long totalmints = Long.valueOf(strtotalmints);
	                    long totalsecnds = Long.valueOf(strtotalsecnds);
	                    workedhours = String.format(
	                        "%d:%d:%d",
	                        TimeUnit.MILLISECONDS.toHours(milisecondsdiff),
	                        totalmints,
	                        totalsecnds);
	                    // Removes one leading minus sign so the caller gets unsigned text. The
	                    // sign is only checked in this branch.
	                    if (workedhours.startsWith("-"))
	                    {
	                    	workedhours = workedhours.substring(1);
	                    }
	                    
		            }
	     } catch (Exception e1) {
	            System.out.println("e1"+e1);
	     }
      } catch (Exception e) {
        System.out.println("e"+e);
     }
 // Returns null if parsing failed before either branch ran, or if the shifted times were equal.
 return workedhours;
}
	
}
