/*
 * Holds one key/value entry with a data-type tag and a flag saying whether the value is hex text
 * standing for raw bytes. It converts to and from a JSON byte form for the data bus. build fills
 * the fields from bytes in the shape that toByteArray writes, and decodes valueBytes from the hex
 * value when the flag is set. toByteArray writes only the four JSON fields, so valueBytes always
 * travels as the hex string in mValue.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONException;
import org.json.JSONObject;

public class StringData extends BaseBusData
{

    /**
     * -1 marks an entry whose type was never set or parsed.
     */
    public int dataType = -1;

    public boolean isByte = false;

    public String key;
    public String value;
    public byte[] valueBytes;
    public byte[] getValueBytes()
    {
        return valueBytes;
    }

    public int getDataType()
    {
        return dataType;
    }


    @Override
    public BaseBusData build(byte[] bs)
    {
        String jsonStr = new String(bs);

        try
        {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Fields are assigned one by one, so a missing or mistyped key throws partway through.
            // Earlier fields then hold new values and later ones keep their old values. The
            // exception is only printed, and the same object is still returned.
            dataType = jsonObject.getInt("mDataType");
            isByte = jsonObject.getBoolean("mIsByte");
            key = jsonObject.getString("mKey");
            value = jsonObject.getString("mValue");

            if (isByte)
            {
                valueBytes = DataCodec.hexToBytes(value);
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return this;
    }


    @Override
    public int getType()
    {
        return 0x1C;
    }

    @Override
    public byte[] toByteArray()
    {
        JSONObject jsonObject = new JSONObject();

        try
        {
            jsonObject.put("mDataType", dataType);
            jsonObject.put("mIsByte", isByte);
            jsonObject.put("mKey", key);
            jsonObject.put("mValue", value);

            return jsonObject.toString().getBytes("UTF-8");
        } catch (final Throwable throwable)
        {
            Logger3.error("StringData", getType() + " toByteArray() error.", throwable);
            // Any failure returns an empty byte array rather than null, so callers can always
            // write the result.
            return Constants.EMPTY_BYTES;
        }
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    public void setIsByte(boolean isByte)
    {
        this.isByte = isByte;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    public void setKey(String key)
    {
        this.key = key;
    }
}
