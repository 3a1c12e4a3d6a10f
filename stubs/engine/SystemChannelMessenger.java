// Stands in for Flutter's DartExecutor: the engine's binary messenger to the Dart side, which the system channels
// (flutter/system and the rest) are built on.
package engine;

import channel.Messenger;

public final class SystemChannelMessenger extends Messenger {
}
