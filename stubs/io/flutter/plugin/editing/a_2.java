// Stands in for an interface of Flutter's editing package (obfuscated name kept) that ChannelHolder implements; none of
// its members is called in this tree.
package io.flutter.plugin.editing;

public interface a_2 {
}
