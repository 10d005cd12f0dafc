package app.ui.tokenfactory;

import c.q.f0;
import c.q.h0;

import com.ft.jpmc.ui.home.TokenViewModel;

import app.token.TokenRepository;

import f.o.c.h;

/**
 * Builds view models for the token screens, handing each the shared repository.
 */
public final class TokenViewModelFactory implements h0.b_2 {

    public final TokenRepository repository;

    public TokenViewModelFactory(TokenRepository repository) {
        h.f(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends f0> T a(Class<T> modelClass) {
        h.f(modelClass, "modelClass");
        // Only TokenViewModel or a supertype of it can be built; any other class throws.
        if (modelClass.isAssignableFrom(TokenViewModel.class)) {
            return (T) new TokenViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
