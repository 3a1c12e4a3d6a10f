/*
 * Kind is stored, but create reads neither kind nor modelClass, so every call returns a new
 * LoaderViewModel.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import loader.LoaderViewModel;

/**
 * View-model factory whose kind picks the model it makes: kind 15 makes the loader manager's LoaderViewModel.
 */
public final class IndexedFactory implements ViewModelProvider.Factory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new LoaderViewModel();
    }
}
