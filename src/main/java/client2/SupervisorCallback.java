/*
 * Handler callback that runs a ConnectionSupervisor's binding upkeep on the handler thread.
 * Message 0 releases an idle binding, and message 1 handles a binding still waiting for its
 * connection callback. Both look the ServiceBindingKey in message.obj up in the supervisor's
 * connections map while holding that map's lock. Any other message code returns false, which lets
 * the Handler fall back to its own handleMessage.
 */
package client2;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Map;

public final class SupervisorCallback implements Handler.Callback {
   public final ConnectionSupervisor supervisor;

   public SupervisorCallback(ConnectionSupervisor supervisor) {
      this.supervisor = supervisor;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch(message.what) {
      case 0:
         Map connections = this.supervisor.connections;
         synchronized(connections) {
            ServiceBindingKey key = (ServiceBindingKey)message.obj;
            ServiceBinding connection = this.supervisor.connections.get(key);
            // A binding is dropped only when nothing is pending on it. If it is still bound, any
            // queued timeout message for its key is removed first. The service is then unbound
            // through the owner's pool and the binding is marked unbound with state 2. The map
            // entry goes away in both cases.
            if(connection != null && connection.pending.isEmpty()) {
               if(connection.bound) {
                  ServiceBindingKey boundKey = connection.key;
                  connection.owner.handler.removeMessages(1, boundKey);
                  ConnectionSupervisor owner = connection.owner;
                  owner.pool.unbindService(owner.name, connection);
                  connection.bound = false;
                  connection.state = 2;
               }

               this.supervisor.connections.remove(key);
            }

            return true;
         }
      case 1:
         connections = this.supervisor.connections;
         synchronized(connections) {
            ServiceBindingKey key = (ServiceBindingKey)message.obj;
            ServiceBinding connection = this.supervisor.connections.get(key);
            // Acts only while the binding is in state 3; otherwise the message is a no-op. The log
            // carries a new Exception so the stack trace is recorded.
            if(connection != null && connection.state == 3) {
               StringBuilder text = new StringBuilder("Timeout waiting for ServiceConnection callback ");
               text.append(key);
               Log.e("GmsClientSupervisor", text.toString(), new Exception());
               ComponentName component = connection.component;
               ComponentName resolved = component;
               if(component == null) {
                  key.getClass();
                  resolved = null;
               }

               ComponentName target;
               // When the binding has no component, a ComponentName is built from the key's
               // package name with class "unknown". checkNotNull only reports a null package and
               // does not stop the call.
               if((target = resolved) == null) {
                  String packageName = key.packageName;
                  Preconditions.checkNotNull(packageName);
                  target = new ComponentName(packageName, "unknown");
               }

               connection.onServiceDisconnected(target);
            }

            return true;
         }
      default:
         return false;
      }
   }
}
