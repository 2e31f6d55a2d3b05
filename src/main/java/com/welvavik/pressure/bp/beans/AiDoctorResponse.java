/*
 * Holds AI doctor lists keyed by language, with one list field per language code, and passes them
 * between Android components as a Parcelable. getDoctorList reads the saved language from
 * AppSettings.LanguagePrefs and returns the matching list, falling back to en. The outer class and
 * the nested AiDoctor each write and read their fields in one fixed order, shared by
 * writeToParcel, the Parcel constructor and readFromParcel. AiDoctor stores one doctor's id, name,
 * prompt, introduction, greeting and sort position, and can tell whether its id equals a built-in
 * default id.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiDoctorResponse implements Parcelable {

    /**
     * Any of these lists can be null when it was never filled. The getters return the field
     * unchanged, so callers must handle null.
     */
    private List<AiDoctor> da;
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;
    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> th;
    private List<AiDoctor> tr;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;


    /**
     * Leaves every list null. The outer class has no setters, so an instance built this way
     * returns null from every getter, getDoctorList included.
     */
    public AiDoctorResponse() {
    }

    /**
     * Reads the 21 lists in exactly the order writeToParcel writes them: da through sv, then ar,
     * ms, ro, th, tr, zh_hans and zh_hant. Reordering either side would load one language's
     * doctors into another language's field.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of null slots.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    /**
     * Resolves the doctor list for the app's saved language and never throws on an unknown code,
     * because every miss ends at the en list.
     */
    public List<AiDoctor> getDoctorList() {
        String language = AppSettings.LanguagePrefs.getLanguage(App.getInstance());
        // An unset or empty language skips the switch and goes straight to the en list.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }

        // dispatch on the language code's hash, then confirm with equals
        switch (language.hashCode()) {
            // When the hash matches but equals fails, break leaves the switch and the method falls
            // through to the en list rather than trying another case.
            case -371515459:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getZh_hans();
                }
                break;
            case -371515458:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getZh_hant();
                }
                break;
            case 3121:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getAr();
                }
                break;
            case 3197:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getDa();
                }
                break;
            case 3201:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getDe();
                }
                break;
            case 3241:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getEn();
                }
                break;
            case 3246:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getEs();
                }
                break;
            case 3267:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getFi();
                }
                break;
            case 3276:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getFr();
                }
                break;
            case 3371:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getIt();
                }
                break;
            case 3383:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getJa();
                }
                break;
            case 3428:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getKo();
                }
                break;
            case 3494:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getMs();
                }
                break;
            case 3518:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getNl();
                }
                break;
            case 3521:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getNo();
                }
                break;
            case 3580:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getPl();
                }
                break;
            case 3588:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getPt();
                }
                break;
            case 3645:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getRo();
                }
                break;
            case 3683:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getSv();
                }
                break;
            case 3700:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getTh();
                }
                break;
            case 3710:
                if (language.equals(StringDecoder.decode("", ""))) {
                    return getTr();
                }
                break;
            default:
                break;
        }
        // Reached for any code without a case and for hash matches that fail equals; the en list
        // is returned even when it is null.
        return getEn();
    }

    /**
     * Also serves as getDoctorList's fallback for empty or unmatched languages.
     */
    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    /**
     * Refills an existing instance, replacing every list in the same order the Parcel constructor
     * uses; a Parcel written in any other order would mix languages.
     */
    public void readFromParcel(Parcel source) {
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * writeTypedList records a null list as absent, so createTypedArrayList later yields null for
     * it and null lists stay null across a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * One doctor entry inside a language list. It goes through the Parcel as five strings followed
     * by the int sort_id.
     */
    public static class AiDoctor implements Parcelable {
        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        private int sort_id;
        /**
         * The built-in doctor's id, decoded once when the class is initialised and shared by all
         * instances.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecoder.decode("", "");

        public AiDoctor() {
        }

        /**
         * Must match writeToParcel's order: un_id, doctor_name, prompt, introduce, greeting, then
         * sort_id.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }

        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Getters return stored values unchanged, including null strings read back from a Parcel.
         */
        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        /**
         * Calls equals on the constant rather than on un_id, so a null un_id gives false instead
         * of throwing.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }

        /**
         * Overwrites all six fields from the Parcel in the same order as the constructor, so one
         * instance can be reused.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        /**
         * Setters change only this object; another component sees the change only after a later
         * writeToParcel.
         */
        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        /**
         * Writes the strings first and the int last; the constructor and readFromParcel depend on
         * this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }
    }
}
