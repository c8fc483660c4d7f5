package app.identify.ui;

import app.spider.model.SpiderMatch;

import java.util.Comparator;

/**
 * Orders {@link SpiderMatch} objects by their scores, in descending order.
 */
public final class LabelComparator implements Comparator<SpiderMatch> {

  public static final LabelComparator INSTANCE = new LabelComparator();

  @Override
  public int compare(SpiderMatch m1, SpiderMatch m2) {
    // Arguments are swapped for descending order.
    return Float.compare(m2.score, m1.score);
  }
}
