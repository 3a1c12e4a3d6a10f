/*
 * ViewModel that holds loader entries in a KeyedArray and decides, when its store clears it,
 * whether to empty that array or report.
 */
package loader;

import androidx.lifecycle.ViewModel;

import collection.KeyedArray;

import factories.IndexedFactory;

import reporting.ErrorReporter;

public class LoaderViewModel extends ViewModel {

    /**
     * Shared factory that LoaderManager hands to ViewModelProvider to create this model.
     */
    public static final IndexedFactory FACTORY = new IndexedFactory(15);

    public final KeyedArray entries = new KeyedArray();

    public LoaderViewModel() {
    }

    /**
     * Clears the entries only when there are none; any remaining entry goes to ErrorReporter.report().
     */
    @Override
    public final void onCleared() {
        KeyedArray entries = this.entries;
        int size = entries.size;
        Object[] values = entries.values;
        if (size <= 0) {
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            entries.size = 0;
            return;
        }
        ErrorReporter.report();
    }
}
