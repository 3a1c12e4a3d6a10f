/*
 * Decodes the safe-parcel objects of one kind per instance. createFromParcel reads the object
 * header with ParcelReader.beginObject, dispatches on kind to a reader that loops over field
 * headers up to the object's end, and then moves the parcel to that end. Each reader builds its
 * result only after the loop, so fields may arrive in any order and a repeated id keeps its last
 * value. Nested objects are read either by another type's CREATOR or, for ResultHolder, directly
 * by readResultHolder.
 */
package parcels;

import android.accounts.Account;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

import app.google.NameVersion;
import app.google.ResultHolder;
import app.result.ActivityResultParcel;
import app.result.RouteResultParcel;
import app.result.StringListParcel;
import client2.AccountRequest;
import client2.ConfigRequest;
import client2.ConnectOptions;
import client2.ConnectionStatus;
import client2.ScopeList;
import client2.ServiceInfo;
import client2.ServiceResponse;
import parcelreader.ParcelReader;

/**
 * Reads back the safe parcelables: the kind, given by each class's CREATOR, picks the class, and each
 * field is read by the id its writeToParcel gives it. Fields that are absent keep their zero value;
 * fields with unknown ids are skipped.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Fixed when the CREATOR is built; createFromParcel and newArray both switch on it, so the two
     * switches must list the same kinds.
     */
    private final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Consumes the object's header and returns the position just past its fields; every reader
        // stops there.
        int end = ParcelReader.beginObject(in);
        Object value;
        switch (kind) {
            case 5:
                value = readActivityResult(in, end);
                break;
            case 6:
                value = readStringList(in, end);
                break;
            case 7:
                value = readRouteResult(in, end);
                break;
            case 10:
                value = readNameVersion(in, end);
                break;
            case 13:
                value = readConnectionStatus(in, end);
                break;
            case 14:
                value = readScopeList(in, end);
                break;
            case 15:
                value = readServiceInfo(in, end);
                break;
            case 16:
                value = readAccountRequest(in, end);
                break;
            case 17:
                value = readServiceResponse(in, end);
                break;
            case 18:
                value = readConnectOptions(in, end);
                break;
            case 20:
                value = readConfigRequest(in, end);
                break;
            default:
                // A kind without a reader fails here, after the object header has already been
                // consumed.
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
        // Setting the position to end, whatever the reader left, keeps the next read aligned right
        // after this object.
        in.setDataPosition(end);
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns typed arrays for the same kinds that createFromParcel handles, as
        // Parcelable.Creator needs for arrays of these types.
        switch (kind) {
            case 5:
                return new ActivityResultParcel[size];
            case 6:
                return new StringListParcel[size];
            case 7:
                return new RouteResultParcel[size];
            case 10:
                return new NameVersion[size];
            case 13:
                return new ConnectionStatus[size];
            case 14:
                return new ScopeList[size];
            case 15:
                return new ServiceInfo[size];
            case 16:
                return new AccountRequest[size];
            case 17:
                return new ServiceResponse[size];
            case 18:
                return new ConnectOptions[size];
            case 20:
                return new ConfigRequest[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    /**
     * Reads kind 5: ids 1 and 2 are ints and id 3 an Intent; an object with only field 1 gives
     * requestCode 0 and a null Intent.
     */
    private static ActivityResultParcel readActivityResult(Parcel in, int end) {
        int resultCode = 0;
        int requestCode = 0;
        Intent data = null;
        // Each pass reads one header, notes where that field stops, reads the value if the id is
        // known, then jumps to the field's end; every reader below follows this loop.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            // The low 16 bits are the field id; e.g. header 0x00040002 is field 2 with 4 bytes, so
            // requestCode is read.
            switch (header & 0xFFFF) {
                case 1:
                    resultCode = in.readInt();
                    break;
                case 2:
                    requestCode = in.readInt();
                    break;
                case 3:
                    // Read directly with Intent.CREATOR; no presence int comes before it, unlike
                    // ParcelReader.readParcelable.
                    data = Intent.CREATOR.createFromParcel(in);
                    break;
            }
            // Jumping to next skips unknown ids and any bytes a known reader left unread, so one
            // odd field cannot shift the fields after it.
            in.setDataPosition(next);
        }
        return new ActivityResultParcel(resultCode, requestCode, data);
    }

    /**
     * Reads kind 6: id 1 a string list and id 2 a string; the constructor takes the list first.
     */
    private static StringListParcel readStringList(Parcel in, int end) {
        ArrayList<String> strings = null;
        String name = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    // Reads a count and then that many strings into a new ArrayList.
                    strings = in.createStringArrayList();
                    break;
                case 2:
                    name = in.readString();
                    break;
            }
            in.setDataPosition(next);
        }
        return new StringListParcel(strings, name);
    }

    /**
     * Reads kind 7: id 1 an int code, id 2 a nested ResultHolder object and id 3 a
     * ServiceResponse.
     */
    private static RouteResultParcel readRouteResult(Parcel in, int end) {
        int code = 0;
        ResultHolder route = null;
        ServiceResponse detail = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    code = in.readInt();
                    break;
                case 2:
                    // The holder is nested as a whole object: beginObject reads its own header and
                    // length, and readResultHolder stops at that inner end, not at this field's
                    // next.
                    route = readResultHolder(in, ParcelReader.beginObject(in));
                    break;
                case 3:
                    // Left to ServiceResponse.CREATOR; whatever it reads, the position then jumps
                    // to next.
                    detail = ServiceResponse.CREATOR.createFromParcel(in);
                    break;
            }
            in.setDataPosition(next);
        }
        return new RouteResultParcel(code, route, detail);
    }

    /**
     * Reads a ResultHolder's fields from the current position up to end; callers pass the end from
     * beginObject, which has already consumed the holder's own header.
     */
    private static ResultHolder readResultHolder(Parcel in, int end) {
        int code = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            // Only field 1 is kept, so e.g. a holder with fields 1 and 2 yields just the code.
            if ((header & 0xFFFF) == 1) {
                code = in.readInt();
            }
            in.setDataPosition(next);
        }
        return new ResultHolder(code);
    }

    /**
     * Reads kind 10: id 1 a name and id 3 a 64-bit version; id 2 matches no case and is skipped by
     * the jump to next.
     */
    private static NameVersion readNameVersion(Parcel in, int end) {
        String name = null;
        // Starts at -1, not 0, so a parcel without field 3 gives version -1 even when field 2 is
        // present.
        long version = -1;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    name = in.readString();
                    break;
                case 3:
                    // Field 3 holds the effective version; field 2, the fallback, is then not needed.
                    version = in.readLong();
                    break;
            }
            in.setDataPosition(next);
        }
        return new NameVersion(name, version);
    }

    /**
     * Reads kind 13: an int status code at id 1 and a detail string at id 2.
     */
    private static ConnectionStatus readConnectionStatus(Parcel in, int end) {
        int statusCode = 0;
        String detail = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    statusCode = in.readInt();
                    break;
                case 2:
                    detail = in.readString();
                    break;
            }
            in.setDataPosition(next);
        }
        return new ConnectionStatus(statusCode, detail);
    }

    /**
     * Reads kind 14: an int at id 1 and an untyped list at id 2, holding whatever element types
     * readArrayList finds in the parcel.
     */
    private static ScopeList readScopeList(Parcel in, int end) {
        int code = 0;
        List scopes = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    code = in.readInt();
                    break;
                case 2:
                    // The loader is this class's, used to resolve the classes of any elements that
                    // must be instantiated.
                    scopes = in.readArrayList(SafeParcelCreator.class.getClassLoader());
                    break;
            }
            in.setDataPosition(next);
        }
        return new ScopeList(code, scopes);
    }

    /**
     * Reads kind 15: nine fields, ids 1 to 9, passed to the constructor in id order; ids 4 and 5
     * are longs, 6 and 7 strings, and an object holding only ids 6 and 7 gives zero for every
     * number.
     */
    private static ServiceInfo readServiceInfo(Parcel in, int end) {
        int type = 0;
        int version = 0;
        int flags = 0;
        long timestamp = 0;
        long updated = 0;
        String packageName = null;
        String className = null;
        int minVersion = 0;
        int maxVersion = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    type = in.readInt();
                    break;
                case 2:
                    version = in.readInt();
                    break;
                case 3:
                    flags = in.readInt();
                    break;
                case 4:
                    timestamp = in.readLong();
                    break;
                case 5:
                    updated = in.readLong();
                    break;
                case 6:
                    packageName = in.readString();
                    break;
                case 7:
                    className = in.readString();
                    break;
                case 8:
                    minVersion = in.readInt();
                    break;
                case 9:
                    maxVersion = in.readInt();
                    break;
            }
            in.setDataPosition(next);
        }
        return new ServiceInfo(type, version, flags, timestamp, updated, packageName, className, minVersion, maxVersion);
    }

    /**
     * Reads kind 16: ids 1 and 3 are ints, id 2 an Account and id 4 a GoogleSignInAccount, both
     * read inline by their own CREATORs.
     */
    private static AccountRequest readAccountRequest(Parcel in, int end) {
        int version = 0;
        Account account = null;
        int scopeFlags = 0;
        GoogleSignInAccount signInAccount = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    version = in.readInt();
                    break;
                case 2:
                    account = Account.CREATOR.createFromParcel(in);
                    break;
                case 3:
                    scopeFlags = in.readInt();
                    break;
                case 4:
                    signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(in);
                    break;
            }
            in.setDataPosition(next);
        }
        return new AccountRequest(version, account, scopeFlags, signInAccount);
    }

    /**
     * Reads kind 17: a code, a binder, a nested ResultHolder and two flags that stay false when
     * absent.
     */
    private static ServiceResponse readServiceResponse(Parcel in, int end) {
        int code = 0;
        IBinder binder = null;
        ResultHolder result = null;
        boolean hasAccount = false;
        boolean hasResolution = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    code = in.readInt();
                    break;
                case 2:
                    // Pairs with SafeParcelWriter.writeIBinder, which writes the binder with
                    // writeStrongBinder inside a long-form header.
                    binder = in.readStrongBinder();
                    break;
                case 3:
                    // Nested like the route field of kind 7: the holder's own header is read first
                    // and bounds the inner loop.
                    result = readResultHolder(in, ParcelReader.beginObject(in));
                    break;
                case 4:
                    // Booleans travel as ints and any non-zero value is true, e.g. 2 reads as
                    // true.
                    hasAccount = in.readInt() != 0;
                    break;
                case 5:
                    hasResolution = in.readInt() != 0;
                    break;
            }
            in.setDataPosition(next);
        }
        return new ServiceResponse(code, binder, result, hasAccount, hasResolution);
    }

    /**
     * Reads kind 18: ints at ids 1, 4 and 5 and booleans at ids 2 and 3.
     */
    private static ConnectOptions readConnectOptions(Parcel in, int end) {
        int version = 0;
        boolean autoConnect = false;
        boolean legacy = false;
        int priority = 0;
        int retries = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    version = in.readInt();
                    break;
                case 2:
                    autoConnect = in.readInt() != 0;
                    break;
                case 3:
                    legacy = in.readInt() != 0;
                    break;
                case 4:
                    priority = in.readInt();
                    break;
                case 5:
                    retries = in.readInt();
                    break;
            }
            in.setDataPosition(next);
        }
        return new ConnectOptions(version, autoConnect, legacy, priority, retries);
    }

    /**
     * Reads kind 20: a nested ConnectOptions, two booleans, two int arrays and an int mode; ids
     * comes from id 4 and extraIds from id 6.
     */
    private static ConfigRequest readConfigRequest(Parcel in, int end) {
        ConnectOptions options = null;
        boolean enabled = false;
        boolean cached = false;
        // The arrays stay null, not empty, when their fields are absent.
        int[] ids = null;
        int mode = 0;
        int[] extraIds = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = ParcelReader.fieldEnd(in, header);
            switch (header & 0xFFFF) {
                case 1:
                    options = ConnectOptions.CREATOR.createFromParcel(in);
                    break;
                case 2:
                    enabled = in.readInt() != 0;
                    break;
                case 3:
                    cached = in.readInt() != 0;
                    break;
                case 4:
                    // Reads a length and then that many ints into a new array.
                    ids = in.createIntArray();
                    break;
                case 5:
                    mode = in.readInt();
                    break;
                case 6:
                    extraIds = in.createIntArray();
                    break;
            }
            in.setDataPosition(next);
        }
        return new ConfigRequest(options, enabled, cached, ids, mode, extraIds);
    }
}
