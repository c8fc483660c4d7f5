package app.identify.ui;

import app.spider.model.SpiderMatch;

import java.util.Comparator;

/**
 * Orders {@link SpiderMatch} objects by the text form of their scores, in descending order.
 */
public final class LabelComparator implements Comparator<SpiderMatch> {

  public static final LabelComparator INSTANCE = new LabelComparator();

  @Override
  public int compare(SpiderMatch m1, SpiderMatch m2) {
    String score1 = "" + m1.score;
    String score2 = "" + m2.score;

    // Arguments are swapped for descending order: "0.9" comes before "0.85" because '9' > '8'.
    return score2.compareTo(score1);
  }
}
