/*
 * Bundles twelve drawing parameters and serialises them with JCE under tags 0 to 11. The
 * parameters are four strings (text content, language, font name, icon), int bubble type,
 * direction and font colour, a short optional type, a day-mode flag, two int title sizes and a
 * float screen density. writeTo and readFrom must stay in step on tag numbers and value types, and
 * display and displaySimple print the fields in that same tag order.
 * JCNavMapDrawSimpleResourceInfo and JCNavMapMarkerDrawResourceInfo both embed an instance of this
 * class at their tag 0, so changing its tags also changes how those structs encode.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawResourceInfo extends JceStruct implements Cloneable {
    public static int cache_bubble_direction_;
    public static int cache_bubble_type_;
    public int bubble_type_;
    public String font_name_;
    public String icon_;
    /**
     * The default direction comes from the Center constant of JCBubbleDisplayDirection, evaluated
     * each time an instance is created.
     */
    public int bubble_direction_ = JCBubbleDisplayDirection.Center.value();
    /**
     * These defaults (day mode on, colour 16777215, title sizes 28 and 24, density 2.0) hold after
     * the default constructor runs, and they stay in place when readFrom finds the matching tag
     * missing.
     */
    public boolean day_mode_ = true;
    public int font_color = 16777215;
    public int font_size_for_main_title = 28;
    public int font_size_for_sub_title = 24;
    public float map_screen_density = 2.0f;

    /**
     * Instance initialisers, including those for text_content_, language_ and optional_type_
     * declared further down, run before this body, so these assignments give the fields values
     * they already hold.
     */
    public JCNavMapDrawResourceInfo() {
        this.text_content_ = "";
        this.language_ = "";
        this.bubble_type_ = 0;
        this.optional_type_ = (short) 0;
        this.font_name_ = "";
        this.icon_ = "";
    }

    /**
     * Stores every argument as given, with no range or null checks; a null string passed here is
     * later skipped by writeTo rather than encoded.
     */
    public JCNavMapDrawResourceInfo(String text_content, String language, int bubble_type, short optional_type, int bubble_direction, boolean day_mode, String font_name, String icon, int font_color, int font_size_for_main_title, int font_size_for_sub_title, float map_screen_density) {
        this.text_content_ = text_content;
        this.language_ = language;
        this.bubble_type_ = bubble_type;
        this.optional_type_ = optional_type;
        this.bubble_direction_ = bubble_direction;
        this.day_mode_ = day_mode;
        this.font_name_ = font_name;
        this.icon_ = icon;
        this.font_color = font_color;
        this.font_size_for_main_title = font_size_for_main_title;
        this.font_size_for_sub_title = font_size_for_sub_title;
        this.map_screen_density = map_screen_density;
    }

    /**
     * Declared after the constructors, but Java still applies these initialisers before any
     * constructor body, so they act as the defaults for both constructors.
     */
    public String text_content_ = "";
    public String language_ = "";
    public short optional_type_ = 0;

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavMapDrawResourceInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.text_content_, "text_content_");
        _ds.display(this.language_, "language_");
        _ds.display(this.bubble_type_, "bubble_type_");
        _ds.display(this.optional_type_, "optional_type_");
        _ds.display(this.bubble_direction_, "bubble_direction_");
        _ds.display(this.day_mode_, "day_mode_");
        _ds.display(this.font_name_, "font_name_");
        _ds.display(this.icon_, "icon_");
        _ds.display(this.font_color, "font_color");
        _ds.display(this.font_size_for_main_title, "font_size_for_main_title");
        _ds.display(this.font_size_for_sub_title, "font_size_for_sub_title");
        _ds.display(this.map_screen_density, "map_screen_density");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.text_content_, true);
        _ds.displaySimple(this.language_, true);
        _ds.displaySimple(this.bubble_type_, true);
        _ds.displaySimple(this.optional_type_, true);
        _ds.displaySimple(this.bubble_direction_, true);
        _ds.displaySimple(this.day_mode_, true);
        _ds.displaySimple(this.font_name_, true);
        _ds.displaySimple(this.icon_, true);
        _ds.displaySimple(this.font_color, true);
        _ds.displaySimple(this.font_size_for_main_title, true);
        _ds.displaySimple(this.font_size_for_sub_title, true);
        _ds.displaySimple(this.map_screen_density, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCNavMapDrawResourceInfo t = (JCNavMapDrawResourceInfo) o;
        // Compares all twelve fields that writeTo serialises, strings included, each through
        // JceUtil.
        return JceUtil.equals(this.text_content_, t.text_content_) && JceUtil.equals(this.language_, t.language_) && JceUtil.equals(this.bubble_type_, t.bubble_type_) && JceUtil.equals(this.optional_type_, t.optional_type_) && JceUtil.equals(this.bubble_direction_, t.bubble_direction_) && JceUtil.equals(this.day_mode_, t.day_mode_) && JceUtil.equals(this.font_name_, t.font_name_) && JceUtil.equals(this.icon_, t.icon_) && JceUtil.equals(this.font_color, t.font_color) && JceUtil.equals(this.font_size_for_main_title, t.font_size_for_main_title) && JceUtil.equals(this.font_size_for_sub_title, t.font_size_for_sub_title) && JceUtil.equals(this.map_screen_density, t.map_screen_density);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Shallow copy through Object.clone; the String fields end up shared, which has no
            // visible effect because Java strings are immutable.
            return (JCNavMapDrawResourceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setText_content_(String text_content_) {
        this.text_content_ = text_content_;
    }

    public String getText_content_() {
        return this.text_content_;
    }

    public void setLanguage_(String language_) {
        this.language_ = language_;
    }

    public String getLanguage_() {
        return this.language_;
    }

    public void setBubble_type_(int bubble_type_) {
        this.bubble_type_ = bubble_type_;
    }

    public int getBubble_type_() {
        return this.bubble_type_;
    }

    public void setOptional_type_(short optional_type_) {
        this.optional_type_ = optional_type_;
    }

    public short getOptional_type_() {
        return this.optional_type_;
    }

    public void setBubble_direction_(int bubble_direction_) {
        this.bubble_direction_ = bubble_direction_;
    }

    public int getBubble_direction_() {
        return this.bubble_direction_;
    }

    public void setDay_mode_(boolean day_mode_) {
        this.day_mode_ = day_mode_;
    }

    public boolean getDay_mode_() {
        return this.day_mode_;
    }

    public void setFont_name_(String font_name_) {
        this.font_name_ = font_name_;
    }

    public String getFont_name_() {
        return this.font_name_;
    }

    public void setIcon_(String icon_) {
        this.icon_ = icon_;
    }

    public String getIcon_() {
        return this.icon_;
    }

    public void setFont_color(int font_color) {
        this.font_color = font_color;
    }

    public int getFont_color() {
        return this.font_color;
    }

    public void setFont_size_for_main_title(int font_size_for_main_title) {
        this.font_size_for_main_title = font_size_for_main_title;
    }

    public int getFont_size_for_main_title() {
        return this.font_size_for_main_title;
    }

    public void setFont_size_for_sub_title(int font_size_for_sub_title) {
        this.font_size_for_sub_title = font_size_for_sub_title;
    }

    public int getFont_size_for_sub_title() {
        return this.font_size_for_sub_title;
    }

    public void setMap_screen_density(float map_screen_density) {
        this.map_screen_density = map_screen_density;
    }

    public float getMap_screen_density() {
        return this.map_screen_density;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Each string is null-checked and left out when null, so tags 0, 1, 6 and 7 may be absent
        // from the output, while tags 2 to 5 and 8 to 11 are always written.
        String textContent = this.text_content_;
        if (textContent != null) {
            _os.write(textContent, 0);
        }
        String language = this.language_;
        if (language != null) {
            _os.write(language, 1);
        }
        _os.write(this.bubble_type_, 2);
        // optional_type_ is a short, so tag 3 goes through the short overload here, and readFrom
        // reads it back with a short fallback to match.
        _os.write(this.optional_type_, 3);
        _os.write(this.bubble_direction_, 4);
        _os.write(this.day_mode_, 5);
        String fontName = this.font_name_;
        if (fontName != null) {
            _os.write(fontName, 6);
        }
        String icon = this.icon_;
        if (icon != null) {
            _os.write(icon, 7);
        }
        _os.write(this.font_color, 8);
        _os.write(this.font_size_for_main_title, 9);
        _os.write(this.font_size_for_sub_title, 10);
        _os.write(this.map_screen_density, 11);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Strings are read without a fallback argument, so unlike the numeric fields their earlier
        // value is not passed in; each string field takes whatever readString returns for its tag.
        this.text_content_ = _is.readString(0, false);
        this.language_ = _is.readString(1, false);
        // Numeric and boolean reads pass the current value as their fallback, so on a fresh
        // instance a stream without tag 9 leaves font_size_for_main_title at 28.
        this.bubble_type_ = _is.read(this.bubble_type_, 2, false);
        this.optional_type_ = _is.read(this.optional_type_, 3, false);
        this.bubble_direction_ = _is.read(this.bubble_direction_, 4, false);
        this.day_mode_ = _is.read(this.day_mode_, 5, false);
        this.font_name_ = _is.readString(6, false);
        this.icon_ = _is.readString(7, false);
        this.font_color = _is.read(this.font_color, 8, false);
        this.font_size_for_main_title = _is.read(this.font_size_for_main_title, 9, false);
        this.font_size_for_sub_title = _is.read(this.font_size_for_sub_title, 10, false);
        this.map_screen_density = _is.read(this.map_screen_density, 11, false);
    }
}
