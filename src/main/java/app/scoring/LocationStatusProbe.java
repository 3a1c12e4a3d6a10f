/*
 * Builds an integer bit mask of location-related device conditions, where each missing or disabled
 * capability sets its own bit. locationFlags is the entry point: it takes bit 0x1 from
 * hasTelephony and bits 0x2, 0x8 and 0x20 from wifiFlags, sets 0x4 and 0x10 from the
 * LocationManager, adds at most one location-mode bit from mapFlagToBits, and caches the total in
 * lastResult. hasTelephony does not query the SIM itself; it compares the static telephonyStatus,
 * so its answer depends on the value stored there.
 */
package app.scoring;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

public class LocationStatusProbe {
    public static LocationStatusProbe instance = new LocationStatusProbe();
    public int wifiCache = -1;
    public int locationCache = -1;
    public int mode = 0x1;

    public int lastResult = -1;
    public static int telephonyStatus = 0;


    public static LocationStatusProbe getInstance(){
        return instance;

    }

    //定位模式对应的标志位
    public final int mapFlagToBits(int rawFlag){
        // Maps a Settings.Secure.LOCATION_MODE value to one bit from 0x40 to 0x200, above the six
        // status bits so the two ranges never collide; unknown values give 0.
        int flag;
        switch (rawFlag){
            case 1:
                flag=0x80;
                break;
            case 0:
                flag=0x40;
                break;
            case 2:
                flag=0x100;
                break;
            case 3:
                flag=0x200;
                break;
            default:
                flag=0;
        }
        return  flag;
    }

    public final int wifiFlags(Context con){

        int flags=0;
        int scanAlwaysStatus=0;
        int wifiStatus=0;
        int scanQueried=0;
        // Any failure here, or a null WifiManager, leaves all three values at 0, so the result is
        // 2|8|32 = 42.
        try{
            WifiManager wm= (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
            if(wm != null) {
                wifiStatus=wm.isWifiEnabled()?1:0;
                scanAlwaysStatus=wm.isScanAlwaysAvailable()?1:0;
                scanQueried=1;
            }
        }catch (Throwable e){
        }
        flags|=wifiStatus==0?2:0;                            //第2位wifi开关状态

        flags|=scanQueried==0?8:0;                           //第4位wifi扫描状态无法获取

        flags|=scanAlwaysStatus==0?32:0;                     //第6位wifi始终扫描状态

        return flags;
    }

    public boolean hasTelephony(Context con) {
        //系统下是否有SIM卡
        try {
            TelephonyManager tm = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) { //同时要考虑设备是否有SIM卡
                // Only the cached static state is compared; with its default of 0 this returns
                // false, which sets bit 0x1 in locationFlags.
                if (telephonyStatus == TelephonyManager.SIM_STATE_READY) {
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    public int locationFlags(Context con) {
        if (con == null) {
            // A null context returns -1 without updating lastResult.
            return -1;
        }
        boolean hasTelephony=hasTelephony(con);
        boolean gpsAv=false;
        // This local shadows the field mode; if the secure setting cannot be read it stays 0,
        // which mapFlagToBits turns into 0x40.
        int mode = 0;
        boolean isGpsProviderExisted = false;
        try{
            LocationManager lm=(LocationManager) con.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                try {
                    mode = Settings.Secure.getInt(
                            con.getContentResolver(), Settings.Secure.LOCATION_MODE);
                } catch (Throwable e) {

                }
                gpsAv = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                List<String> providers = lm.getAllProviders();
                if (providers != null) {
                    isGpsProviderExisted = providers.contains(LocationManager.GPS_PROVIDER);
                }

            }

        }catch (Exception e){
            // If either LocationManager call fails, GPS is reported as both disabled and absent,
            // setting 0x4 and 0x10.
            gpsAv=false;
            isGpsProviderExisted=false;
        }
        int wifiFlag=wifiFlags(con);
        wifiFlag |= hasTelephony ? 0 : 0x1;                      //第1位电话
        wifiFlag |= gpsAv ? 0 : 0x4;                                  //第3位gps按钮状态
        wifiFlag |= isGpsProviderExisted ? 0 : 0x10;                  //第5位gps安装
        // Addition equals OR here because the mode bit never overlaps 0x1–0x20; e.g. no SIM, Wi-Fi
        // off, scan-always off, GPS fine and mode 3 give 0x23 + 0x200 = 0x223.
        wifiFlag += mapFlagToBits(mode);                                        //第7、8位地图模式
        this.lastResult=wifiFlag;
        return wifiFlag;
    }

    public int getLastResult() {
        return lastResult;
    }


}
