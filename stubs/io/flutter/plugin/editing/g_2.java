// Stands in for Flutter's SpellCheckPlugin (obfuscated name kept): a() checks a text in a locale with the system spell
// checker and replies with the suggestion spans [start, end, suggestions...].
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import invocation.MethodResult;

import java.util.ArrayList;
import java.util.Locale;

public final class g_2 implements SpellCheckerSession.SpellCheckerSessionListener {
    public final TextServicesManager textServicesManager;
    private SpellCheckerSession session;
    private MethodResult pendingResult;

    public g_2(Context context) {
        this.textServicesManager = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
    }

    public void a(String locale, String text, MethodResult result) {
        if (pendingResult != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        if (textServicesManager == null) {
            result.error("error", "Spell checker not available.", null);
            return;
        }
        // Flutter's SpellCheckPlugin keeps its first session for later checks, while this stub
        // closes the old session and opens a new one on every call.
        if (session != null) {
            session.close();
        }
        session = textServicesManager.newSpellCheckerSession(null, Locale.forLanguageTag(locale), this, true);
        if (session == null) {
            result.error("error", "Spell checker not available.", null);
            return;
        }
        pendingResult = result;
        session.getSentenceSuggestions(new TextInfo[]{new TextInfo(text)}, 5);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        MethodResult result = pendingResult;
        pendingResult = null;
        if (result == null) {
            return;
        }
        ArrayList<ArrayList<Object>> spans = new ArrayList<>();
        if (results != null && results.length > 0 && results[0] != null) {
            SentenceSuggestionsInfo info = results[0];
            for (int i = 0; i < info.getSuggestionsCount(); i++) {
                SuggestionsInfo suggestions = info.getSuggestionsInfoAt(i);
                int count = suggestions.getSuggestionsCount();
                if (count <= 0) {
                    continue;
                }
                ArrayList<Object> span = new ArrayList<>();
                int start = info.getOffsetAt(i);
                span.add(start);
                span.add(start + info.getLengthAt(i) - 1);
                for (int j = 0; j < count; j++) {
                    span.add(suggestions.getSuggestionAt(j));
                }
                spans.add(span);
            }
        }
        result.success(spans);
    }
}
