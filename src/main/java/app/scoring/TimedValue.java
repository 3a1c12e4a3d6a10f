/*
 * Pairs any value with a millisecond timestamp and answers freshness checks selected by a type
 * code. Each check requires a non-null value, some also require a specific runtime type or list
 * size, and all require an age, measured with System.currentTimeMillis(), below a fixed window.
 * isValid maps codes 1 to 8 onto these checks and turns any exception into false.
 */
package app.scoring;

import android.location.GpsStatus;
import android.location.Location;

import java.util.ArrayList;

public class TimedValue {
    public long timestamp;
    public Object value;

    public TimedValue(Object value,long timestamp) {
        this.value=value;
        this.timestamp=timestamp;
    }
    public final boolean isSubTypeFresh(){
        if(this.value==null) return false;
        // The cast is not guarded, so a value of another type throws ClassCastException. isValid
        // turns that into false, but direct callers see the exception.
        LocationActivity r=(LocationActivity)value;
        return (System.currentTimeMillis()-this.timestamp) < 5000
                &&(r.getSubType()!=6)
                &&(r.getSubType()!=Integer.MIN_VALUE);
    }
    public final boolean isListFull(){
        if(this.value==null) return false;
        if(!(this.value instanceof ArrayList))return false;
        // Requires at least 8 entries and an age under 60 seconds.
        if(((ArrayList)this.value).size()<8) return false;
        return (System.currentTimeMillis()-this.timestamp) < 60000;
    }

    public final boolean isListFresh(){
        if(this.value==null) return false;
        if(!(this.value instanceof ArrayList))return false;
        // Requires at least one entry and an age under 120 seconds.
        if(((ArrayList)this.value).size()<=0) return false;
        return (System.currentTimeMillis()-this.timestamp) < 120000;
    }

    public final boolean isNonNullRecent(){
        if(this.value==null) return false;
        return (System.currentTimeMillis()-this.timestamp) < 5000;
    }

    public final boolean isLocationFresh(){
        if(this.value==null||!(this.value instanceof Location)) return false;
        Location loc=(Location)value;
        int res=0;

        // Adds penalty points: 1 for accuracy outside (0, 100], 2 for altitude exactly 0, 1 for
        // bearing at or below 0, and 2 for negative speed. A fix passes with fewer than 3 points
        // and an age under 3 seconds. For example, accuracy 20, altitude 0, bearing 0 and speed 1
        // score 3 and fail.
        if(loc.getAccuracy()<=0||loc.getAccuracy()>100){
            res++;
        }
        if(loc.getAltitude()==0d){
            res+=2;
        }
        if(loc.getBearing()<=0){
            res++;
        }
        if(loc.getSpeed()<0){
            res+=2;
        }
        return res<3&&System.currentTimeMillis()-this.timestamp<3000;
    }
    public final boolean isGpsStatusFresh(){
        if(this.value==null || !(this.value instanceof GpsStatus)) return false;
        return System.currentTimeMillis()-timestamp < 5000;
    }
    public final boolean isRecent3s(){
        if(this.value==null ) return false;
        return System.currentTimeMillis()-timestamp < 3000;
    }
    /**
     * Same 5-second window as isNonNullRecent.
     */
    public final boolean isRecentSource(){
        if(this.value==null ) return false;
        return System.currentTimeMillis()-timestamp < 5000;
    }
    /**
     * Codes outside 1 to 8 return false.
     */
    public boolean isValid(int type){

        try {
            switch (type){
                case 1:return isListFull();
                case 2:return isListFresh();
                case 3:return isRecentSource();
                case 4:return isRecent3s();
                case 5:return isGpsStatusFresh();
                case 6:return isSubTypeFresh();
                case 7:return isNonNullRecent();
                case 8:return isLocationFresh();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    public Object getValue() {
        return value;
    }

}
