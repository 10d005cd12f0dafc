/*
 * Creates TokenViewModel instances wired to the TokenRepository passed in at construction.
 */
package app.ui.tokenfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ft.jpmc.ui.home.TokenViewModel;

import app.token.TokenRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TokenViewModelFactory implements ViewModelProvider.Factory {

    public final TokenRepository repository;

    public TokenViewModelFactory(TokenRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for TokenViewModel or any supertype of it, such as ViewModel itself; any other
        // class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(TokenViewModel.class)) {
            return (T) new TokenViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
