/*
 * Holds the recommendation view it was made with; the reference is final and set once at
 * construction.
 */
package recommend;

import com.tencent.talvitec.ui.internal.NavRecommendView;

/**
 * The recommendation card's helper, made with the card before the card's views are inflated.
 */
public final class RecommendDelegate {
    public final NavRecommendView view;

    public RecommendDelegate(NavRecommendView view) {
        this.view = view;
    }
}
