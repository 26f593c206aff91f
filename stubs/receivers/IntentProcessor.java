// Stands for Firebase Messaging's intent handler: processes one delivered intent (TaskRunnable case 5).
package receivers;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
