// Stand-in for the Flutter embedding (io.flutter, engine not served): the channel to a Dart isolate.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
