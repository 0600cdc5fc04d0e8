/*
 * Adapts five unrelated two-argument callbacks to one BiFunction, choosing the behaviour by kind
 * and casting target, left and right to what that branch expects. Kind 0 forwards permissions and
 * a result handle to the WebRTC plugin. Kind 1 is one step of a fold over a coroutine context that
 * checks emitted elements against the collector's context. Kind 2 finds the first index in a char
 * sequence that holds any of target's chars, from a start index. Kind 3 reports a path and
 * duration as a map, and any other kind sends a coordinate pair to an event sink.
 */
package unnamed;

import com.cloudwebrtc.webrtc.FlutterWebRTCPlugin;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BiFunction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class MultiFunctionAdapter
    implements BiFunction<Object, Object, Object> {
  public final int kind;
  public final Object target;

  public MultiFunctionAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object apply(Object left, Object right) {
    Unit unit = Unit.INSTANCE;
    Object result = null;
    switch (kind) {
      case 0:
        {
          FlutterWebRTCPlugin plugin = (FlutterWebRTCPlugin) target;
          List permissions = (List) left;
          PluginHandle res = (PluginHandle) right;
          return FlutterWebRTCPlugin.a(plugin, permissions, res);
        }
      case 1:
        {
          final SafeCollector state = (SafeCollector) target;
          final int index = (int) left;
          final CoroutineContext.Element element = (CoroutineContext.Element) right;
          final CoroutineContext.Key key = element.getKey();
          final CoroutineContext.Element prev = state.collectContext.get(key);
          // For the Job key, the emitting job is matched by walking up its parents; every other
          // key needs the identical element.
          if (key == MultiRoleCodec.TYPE_3) {
            Job job = (Job) prev;
            Job child = (Job) element;
            // walk up through the scope coroutines until the collecting job or another job is reached
            while (true) {
              if (child == null) {
                break;
              }

              if (child == job || !(child instanceof ScopeCoroutine)) {
                break;
              }
              ScopeCoroutine composite = (ScopeCoroutine) child;
              ChildHandle handle = composite.getParentHandle$kotlinx_coroutines_core();
              if (handle != null) {
                child = handle.getParent();
              } else {
                // A scope without a parent handle ends the walk with null, which passes the check
                // only if the collector has no job either.
                child = null;
              }
            }
            final Job e = child;
            if (e != job) {
              throw new IllegalStateException(
                  ("Flow invariant is violated:\n"
                          + "\t\tEmission from another coroutine is detected.\n"
                          + "\t\tChild of "
                          + e
                          + ", expected child of "
                          + job
                          + ".\n"
                          + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                          + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                      .toString());
            }
            // The Job key counts as a match only when the collector has a job; with none, the
            // count stays the same.
            return job != null ? index + 1 : index;
          } else {
            if (right != prev) {
              // A differing element returns Integer.MIN_VALUE, and later steps only add 1 per
              // element, so the fold result stays far below any real count.
              return Integer.MIN_VALUE;
            }
            return index + 1;
          }
        }
      case 2:
        {
          final char[] chars = (char[]) target;
          final CharSequence charSequence = (CharSequence) left;
          final int start = ((int) right);
          int i = 0;
          search:
          {
            // A single char searched in a String goes through String.indexOf, which treats a
            // negative start as 0 and returns -1 when nothing is found.
            if (chars.length == 1 && charSequence instanceof String) {
              int length = chars.length;
              if (length == 0) {
                throw new NoSuchElementException("Array is empty.");
              }
              if (length == 1) {
                char c = chars[0];
                i = ((String) charSequence).indexOf(c, start);
              } else {
                MediaPluginHandler.throwIllegalArgument("Array has more than one element.");
              }
            } else {
              // A negative start is clamped to 0, and a start past the last index skips the loop
              // and gives -1. For example, chars {'b','c'} in "abc" from 0 checks 'a', then
              // matches 'b' at 1.
              int startIndex = start < 0 ? 0 : start;
              int last = charSequence.length() - 1;
              if (startIndex <= last) {
                int index = startIndex;
                while (true) {
                  char charAt = charSequence.charAt(index);
                  for (char ch : chars) {
                    if (ch == charAt) {
                      i = index;
                      break search;
                    }
                  }
                  if (index == last) {
                    break;
                  }
                  index++;
                }
              }
              i = -1;
            }
          }
          // A hit returns a Pair of the index and 1; a miss returns null.
          if (i >= 0) {
            return new Pair(Integer.valueOf(i), 1);
          } else {
            return result;
          }
        }
      case 3:
        {
          final MethodResultWrapper wrapper = (MethodResultWrapper) target;
          String path = (String) left;
          // right must be a boxed Long; narrowing it to int wraps any duration above
          // Integer.MAX_VALUE.
          int duration = (int) (long) (Long) right;
          wrapper.success(MapsKt.mapOf(new Pair[] {
              new Pair("path", path), new Pair("durationMs", duration)}));
          return unit;
        }
      default:
        {
          final EventChannel.EventSink callback = (EventChannel.EventSink) target;
          // left and right must be boxed Floats; they are widened into a two-element double array,
          // latitude first.
          float latitude = (float) left;
          float longitude = (float) right;
          callback.success(new double[]{latitude, longitude});
          return unit;
        }
    }
  }
}
