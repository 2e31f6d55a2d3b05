/*
 * Holds a per-language set of AI question lists plus a doctor id, and lets Android pass the whole
 * set between components as a Parcelable. Each language has its own list of AiQuestion items, and
 * each item carries a sort id, a question text and a prompt. getQuestionList reads the app's saved
 * language and returns the matching list, falling back to English. Writing and both reading paths
 * walk the fields in one fixed order, and that order must stay identical across writeToParcel,
 * readFromParcel and the Parcel constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiQuestionResponse implements Parcelable {


    /**
     * One question entry. Its three fields go to and from a parcel in the order question, prompt,
     * sort_id, and every parcel path must keep that order or values land in the wrong fields.
     */
    public static class AiQuestion implements Parcelable {
        /**
         * Plain int that stays zero when unset; nothing in this class sorts by it.
         */
        private int sort_id;
        private String question;
        private String prompt;


        /**
         * Leaves both strings null and sort_id zero. Parcel writes those nulls as they are, and
         * readString returns them as null again.
         */
        public AiQuestion() {
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            // sort_id goes last even though it is declared first; both readers depend on this
            // exact position.
            dest.writeInt(this.sort_id);
        }

        /**
         * Refills an existing instance in place, reading in the same sequence as the constructor
         * below, so either path yields the same values from a parcel positioned at this item's
         * start.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Android uses this creator to unparcel a single item, and AiQuestionResponse uses it to
         * rebuild its lists through createTypedArrayList.
         */
        public static final Creator<AiQuestion> CREATOR = new Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }


    /**
     * Carried as is; it is the first value in the parcel, ahead of every list.
     */
    private String doctor_id;
    /**
     * One list per language. The class has getters but no setters for these lists, so apart from
     * the parcel paths they stay null after the no-arg constructor.
     */
    private List<AiQuestion> ar;
    private List<AiQuestion> da;
    private List<AiQuestion> de;

    private List<AiQuestion> en;

    private List<AiQuestion> es;

    private List<AiQuestion> fi;

    private List<AiQuestion> fr;

    private List<AiQuestion> it;

    private List<AiQuestion> ja;

    private List<AiQuestion> ko;

    private List<AiQuestion> ms;

    private List<AiQuestion> nl;

    private List<AiQuestion> no;

    private List<AiQuestion> pl;

    private List<AiQuestion> pt;
    private List<AiQuestion> ro;
    private List<AiQuestion> sv;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;

    private List<AiQuestion> zh_hant;


    /**
     * Leaves doctor_id and every language list null.
     */
    public AiQuestionResponse() {
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    /**
     * Each getter returns the stored list reference itself, so a caller's changes to that list are
     * shared with this object.
     */
    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    // Picks the question list matching the app's current language, English otherwise
    public List<AiQuestion> getQuestionList() {
        // Reads the saved language on every call, so a settings change takes effect on the next
        // call without rebuilding this object.
        String language = AppSettings.LanguagePrefs.getLanguage(App.getContext());
        // TextUtils.isEmpty covers both null and the empty string, so an unset language goes
        // straight to English before any comparison.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }
        // Each branch decodes one value and compares against it, top to bottom, and the first
        // equal value picks its list. equals is case-sensitive, so a value that differs only in
        // letter case matches nothing and falls to the final English branch. A late match runs
        // every earlier decode first.
        if (language.equals(StringDecoder.decode("", ""))) {
            return getEn();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getDa();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getDe();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getEs();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getFr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getFi();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getIt();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getJa();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getKo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getNl();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getNo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getPl();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getPt();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getSv();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getAr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getMs();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getRo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getTh();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getTr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hans();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hant();
        } else {
            // Reached for any language without a branch. Like every branch, this returns the
            // stored field, which is null if that list was never filled.
            return getEn();
        }
    }


    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes doctor_id, then da through sv, then ar, ms, ro, th, tr, zh_hans and zh_hant. This
        // differs from the field declaration order, and both readers repeat it exactly, so a new
        // language must go in the same spot in all three.
        dest.writeString(this.doctor_id);
        // writeTypedList writes a length and then each element via AiQuestion.writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null, not
        // into an empty list.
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
     * Overwrites every field of this instance in the constructor's sequence, so the parcel must be
     * positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.doctor_id = source.readString();
        // Each call consumes one list written by writeTypedList and builds its elements through
        // AiQuestion.CREATOR.
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel line for line.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Lets Android rebuild a response from a parcel and size arrays of responses.
     */
    public static final Creator<AiQuestionResponse> CREATOR = new Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };
}
