/*
 * Builds the default configuration as a map from setting name to string value. defaultConfig makes
 * a new map on each call and fills it with fixed values. It also hands many entries to
 * StringUtil.putFlagPair, and each of those calls passes two boolean values and two key names
 * along with the map. Booleans, integers and doubles are turned into text first, so whoever reads
 * the map must parse them back. Two entries depend on EngineRunState, so AppContext must be ready
 * when the method runs.
 */
package app.scoring;

import java.util.HashMap;

/**
 * Holds only the static factory and keeps no state, so each result is independent of earlier
 * calls.
 */
public class ConfigDefaults {
    public static HashMap<String, String> defaultConfig() {
        // A new map is made on every call, so a caller may change what it gets without affecting
        // what the next call returns.
        HashMap<String, String> config = new HashMap<>();//defConfig
        config.put("start_daemon", Boolean.toString(true));
        // Written as a literal string, while other numbers go through Integer.toString; both give
        // the same decimal text, such as "8000".
        config.put("min_wifi_scan_interval", "8000");
        config.put("f_coll_item", "2");
        config.put("f_coll_up_net", "w");
        config.put("f_coll_up_net_car", "allways");
        config.put("f_coll_up_gps_for_navi", Boolean.toString(false));
        //自动重启gps
        StringUtil.putFlagPair(true, config, "enable_auto_restart_gps", true, "enable_gps_req_in_new_process_when_broken");
        StringUtil.putFlagPair(true, config, "enable_vdr_to_mm", true, "enable_navi_to_turn");
        StringUtil.putFlagPair(true, config, "enable_nav_model_download", true, "enable_mount_detect");
        StringUtil.putFlagPair(true, config, "enable_wlan_use", true, "enable_shadow_matching");
        StringUtil.putFlagPair(true, config, "enable_3dma_output", true, "enable_new_building_server");
        config.put("black_list_city_3dma", "");
        config.put("enable_tx_spp", Boolean.toString(true));
        StringUtil.putFlagPair(true, config, "use_tx_spp", true, "enable_spp_replace_gps");
        // Brand names are joined by commas with no spaces, so a reader splitting on "," gets each
        // name exactly as written.
        config.put("spp_replace_gps_brand", "TDTech,Hinova,NZONE,wiko,ptac,KOZ-AL00");
        config.put("enable_spp_replace_speed", Boolean.toString(true));
        // Integer.toString(60) stores "60"; every numeric default ends up as text in this way.
        config.put("spp_replace_gps_time_th", Integer.toString(60));
        config.put("enable_spp_height_request", Boolean.toString(true));
        StringUtil.putFlagPair(true, config, "enable_resident_start", true, "enable_car_dynamic_net");
        StringUtil.putFlagPair(false, config, "enable_only_resident_start", false, "enable_gnssq_map_data");
        StringUtil.putFlagPair(true, config, "enable_native_direction", true, "enable_vdr_gnss_lost");
        StringUtil.putFlagPair(true, config, "enable_vdr_speed_opt", true, "enable_vdr_use_yunxi_spd");
        StringUtil.putFlagPair(true, config, "enable_wb_navi_dr", true, "use_wb_navi_dr");
        StringUtil.putFlagPair(true, config, "enable_wb_road_side", true, "enable_wb_crossing_yaw");
        StringUtil.putFlagPair(true, config, "enable_bike_rtk", true, "enable_navi_raw_callback");
        StringUtil.putFlagPair(true, config, "enable_3dma_raw_callback", true, "enable_3dma_core_log");
        // Eight values sit in one comma-separated string rather than eight entries;
        // enable_ipb_whitelist_adcode below uses the same form.
        config.put("enable_gnss_upload_adcode", "1,2,3,4,5,6,7,8");
        config.put("set_enable_sensor_direction_background", Boolean.toString(true));
        config.put("set_allow_cityCode", "all");
        config.put("set_allow_aidl", "RMX3687");
        config.put("set_allow_hmscore", "nullptr");
        // The model list is split over three literals joined by +. Each piece ends with a comma
        // because concatenation adds none, so dropping one would fuse two names, such as RMX3125
        // and RMX2121, into one. The entry Mi 10 contains a space, so the list can only be split
        // on commas.
        config.put("set_allow_rtk", "V2057A,V1934A,PDYM20,PDBM00,RMX3687,RMX3300,TET-AN00,TET-AN10,TET-AL00,TET-AN50,OCE-AN10,OCE-AN50,OCE-AL50,NOH-AN00,NOH-AN01,NOH-AN50,NOH-AL00,NOH-AL10,NOP-AN00,ANA-AL00,ANA-AN00,ANA-TN00,ELS-AN00,ELS-TN00,ELS-AN10,ELS-TN10,BRQ-AN00,JAD-AL50,JAD-AL60,JAD-AN00,JAD-LX9,M2012K11AC,M2006C3LC,M2012K10C,22041216UC,22021211RC,PGT-AN00,PGT-AN10,PGT-AN20,ELZ-AN00,ELZ-AN10,ELZ-AN20,EBG-AN00,EBG-TN00,EBG-AN10,V2061A,RMX1851,PFGM00,PFTM10,TFY-AN40,RMX3031,AQM-AL00,V2123A,NTN-AN20,V2241A,PEMM00,V1938T,V2068A,CMA-AN00,ALA-AN70,V2002A,V2219A,V2164A,CHL-AN00,V2162A,M2104K10AC,22041216C,CMA-AN40,CHL-AL00,PGJM10,V2238A,SDY-AN00,V2166BA,V2156A,PFZM10,PEQM00,SM-A5160,DIO-AN00,V2031A,22011211C,RMX3125," +
                    "RMX2121,21091116AC,22101316C,PERM00,X21A,V2166A,PCKM80,YOK-AN10,RMX3115,GIA-AN00,V2059A,PECT30,RMX2173,PFCM00,KKG-AN70,PGU110,PGT110,PEUM00,PFEM10,PFFM20,PFFM10,PGX110,PGW110,PGBM10,PGAM10,PGCM10,RMX3560,RMX3740,RMX3706,RMX3551,2304FPN6DC,2211133C,2210132C,22061218C,23013RK75C,V2256A,V2266A,V2229A,V2242A,V2227A,V2245A,V2207A,V2243A,V2254A,V2301A,REP-AN00,ANP-AN00,HPB-AN00,FRI-AN00,FRI-AN10,SM-S9180,SM-S9160,SM-S9080,SM-S9060,SM-S9110,REA-AN00,M2001J2G,Mi 10,V2304A,V2241HA,V2284A,V2283A,PHU110,RMX3770,2207122MC,PHP110,V2231A,TDT-MA01,CPH2411," +
                    "PGKM10,CPH2491,CPH2399,CPH2389,PHB110,CPH2487,ALN-AL00,ALN-AL80,ALN-AL10,22081212C,CET-AL60,DCO-AL00,ALT-AL00,ALT-AL10,MNA-AL00");
        config.put("set_ban_rtk", "");
        config.put("bluetooth_uuid_list", "AB8190D5-D11E-4941-ACC4-42F30510B408,FDA50693-A4E2-4FB1-AFCF-C6EB07647825,1918FC80-B111-3441-A9AC-B1001C2FE510");
        config.put("start_pdr", Boolean.toString(true));
        StringUtil.putFlagPair(true, config, "enable_net_loc_filter", true, "enable_yunxi");
        StringUtil.putFlagPair(true, config, "enable_yxxjd", false, "enable_wifi_rtt");
        // The value ends in a comma; Java's String.split(",") drops trailing empty strings, so a
        // split on commas yields no blank last item.
        config.put("yunxin_backlist_models", "PEMM00,PECM30,PECM30,7d4ed13b,a3f02d8f,PDYM20,PEQM00,441ff0f8,V2002A,PEMM00,V2057A,PEAM00,ad921d60,V2036A,PFVM10,199da33a,7634b1c4,V2057A,097989f3,PELM00,PEMM20,f4dbdfcd,b493bc47,ebe7cf9a,be88e281,PDYT20,a84955eb,691bb715,68b8129b,97196256,95817e8c,2d4befca,eda1887c,edc955c4,55848455,fc037be8,PEPM00,a3b55694,02da1ec2,a95aee72,c5914856,feaa42f9,");
        config.put("yunxin_backlist_adcodes", "4101,3407,4304,5134,3508,3202,3310,4103,2101,4413,3415,3509,4509,5305,4207,4416,4508,1501,4307,4507,3410,5115,3301,1301,1502,1303,3601,3503,6201,4303,3201,2201,4506,3607,4206,6101,4419,4404,4412,4205,3501,4302,1401,4452,4407,4201,3401,4405,4414,3506,4301,4502,5301,4401,4406,4510,3603,4420,4503,4501,5201,3505,3502,8101,8201,5101,4403,5001,3205,3302,3307,6501,3303");
        config.put("enable_yxlstm", Boolean.toString(true));
        StringUtil.putFlagPair(true, config, "enable_yx2se_lstm", true, "enable_yunxi_thread_async");
        StringUtil.putFlagPair(false, config, "enable_as_rpy_rejecter", false, "enable_stuck_monitor");
        StringUtil.putFlagPair(true, config, "enable_rpy_acc_yaw", true, "enable_light_tunnel");
        StringUtil.putFlagPair(true, config, "enable_system_reckon", true, "enable_lane_yaw");
        StringUtil.putFlagPair(true, config, "enable_elevator_yaw", true, "enable_wlan_gps_locker");
        StringUtil.putFlagPair(true, config, "enable_gps_ar_locker", true, "enable_scan_wifi_locker");
        StringUtil.putFlagPair(true, config, "enable_tunnel_loc", true, "enable_scene_tunnel");
        config.put("set_use_tunnel_exit_code_gsv", Boolean.toString(true));
        // The same key is passed again to putFlagPair further down. A HashMap holds one value per
        // key, so anything that later call stores under it replaces this empty string.
        config.put("enable_dynamic_parameter_configuration", "");
        config.put("enable_indoor_parking_bound", Boolean.toString(false));
        config.put("enable_ipb_whitelist_adcode", "1,2,3,4,5,6,7,8");
        config.put("enable_gnss_error_callback", Boolean.toString(true));
        config.put("car_gnss_disable_notify_minute", Integer.toString(2));
        config.put("enable_adsorb_aidedinfo", Boolean.toString(true));
        // Four comma-separated decimal numbers with a closing semicolon, all kept as one string;
        // the semicolon is part of the value.
        config.put("add_ble_start_bound", "39.554398,116.709114,39.575540,116.731348;");
        config.put("enable_vdr_ios_weight", Boolean.toString(true));
        // Holds the negation of isUploadEnabled(), so it is true when the engine state reports
        // uploading off. The same value drives the putFlagPair call below and
        // ai_loc_info_reflow_interval.
        boolean uploadEnabled = !EngineRunState.getInstance(AppContext.get()).isUploadEnabled();
        StringUtil.putFlagPair(uploadEnabled, config, "upload_loc_core_log", false, "write_rm_sensor_2_core_log");
        config.put("enable_diag_log", Boolean.toString(false));
        config.put("loc_core_log_max_traffic_one_day_m", "100");
        StringUtil.putFlagPair(true, config, "enable_reflow_gnss_track", false, "enable_reflow_specific_scene_data");
        StringUtil.putFlagPair(false, config, "enable_reflow_sensor_err_core_log", true, "enable_reflow_gnss_new_url");
        StringUtil.putFlagPair(false, config, "enable_vdr_reflow", true, "enable_ilt_vdr_reflow");
        StringUtil.putFlagPair(false, config, "enable_gnss_reflow", true, "enable_road_diff_reflow");
        config.put("set_need_to_clean_dir", "");
        config.put("set_need_http_intercept", "1,true,209715200,524288000");
        config.put("check_coarse_permission", Boolean.toString(true));
        StringUtil.putFlagPair(false, config, "enable_matchconf", true, "enable_mag");
        StringUtil.putFlagPair(true, config, "enable_intelligenceloc_yaw", true, "enable_turnsmooth_4k");
        StringUtil.putFlagPair(true, config, "enable_city_lane_match", false, "enable_city_lane_match_inner");
        config.put("enable_lane_match_sig_4k_calibrate", Boolean.toString(true));
        // Double.toString(0.0) yields "0.0", not "0", so Integer.parseInt would throw on this
        // value.
        config.put("lane_match_max_iono_strength", Double.toString(0.0));
        config.put("enable_signal_unify", Boolean.toString(false));
        StringUtil.putFlagPair(true, config, "SET_ENABLE_USER_ADJ", true, "enable_yaw_before_divergence");
        StringUtil.putFlagPair(false, config, "enable_jni_call_back", true, "enable_dynamic_parameter_configuration");
        config.put("enable_ndr_speed", Boolean.toString(false));
        // With isUploadEnabled() true, uploadEnabled is false and the value is "0"; with it false,
        // the value is "1".
        config.put("ai_loc_info_reflow_interval", Integer.toString(uploadEnabled ? 1 : 0));
        StringUtil.putFlagPair(true, config, "enable_4k_free", true, "enable_intelli_loc_tips");
        StringUtil.putFlagPair(true, config, "enable_out4k_net", true, "enable_wifi_inc_freq");
        config.put("wifi_inc_freq_max_freq_count", "5000");
        config.put("wifi_inc_freq_allow_area", "no_area");
        config.put("use_oppo_loc_type", Boolean.toString(true));
        // These model names are separated by semicolons, unlike the comma lists above, so this
        // value must be split on ";".
        config.put("use_oppo_speed_in_tunnel_models", "PLL110;PLN110;PLJ110;PLG120");
        config.put("ilt_tunnel_dis", "700,1000");
        config.put("enable_person_car", Boolean.toString(true));
        StringUtil.putFlagPair(true, config, "enable_loc_new_region", true, "enable_sensor_error_detect");
        StringUtil.putFlagPair(true, config, "enable_wifi_use_inner_thread", true, "enable_ridehailing_yaw");
        config.put("close_judge_loc_check", Boolean.toString(false));
        // The caller gets the only reference to this map; nothing here keeps it.
        return config;
    }
}
