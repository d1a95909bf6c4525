/*
 * Maps an input string to a restyled output string, as PrefixTransform, SuffixTransform,
 * WrapTransform and RegionalIndicatorTransform do.
 */
package app.ui.callback;

public interface TextTransform {
    String transform(String input);
  }
