/*
 * Wraps a TokenDao and forwards reads and writes to it, adding non-null checks on the lookup
 * arguments and an existence check before the two partial updates. The DAO comes from the
 * application database or from the caller. Writes follow the Kotlin suspend convention: they pass
 * the Continuation through, hand back the DAO's suspended marker unchanged, or return Unit once
 * the DAO has finished without suspending. Each existence check runs as a blocking query on the
 * calling thread before the suspending update starts.
 */
package app.token;

import androidx.lifecycle.LiveData;

import com.ft.jpmc.room.AppDatabase;

import com.ft.ipmc.room.entity.TokenEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import timber.log.Timber;

/**
 * Provides a clean API for client code to access token data.
 */
public final class TokenRepository {
    public final TokenDao tokenDao;

    public TokenRepository() {
        // Uses the DAO from the application's shared database instance.
        this(AppDatabase.Companion.getDatabase().getTokenDao());
    }

    public TokenRepository(TokenDao tokenDao) {
        // Throws on null, so tokenDao is never null after construction.
        Intrinsics.checkNotNullParameter(tokenDao, "tokenDao");
        this.tokenDao = tokenDao;
    }

    public final LiveData<List<TokenEntity>> getAllTokens() {
        return this.tokenDao.getAllTokens();
    }

    public final Object addToken(TokenEntity token,
            Continuation<? super Unit> $completion) {
        Object result = this.tokenDao.insertToken(token, $completion);
        // The suspended marker is passed through so the caller suspends. Any other value means the
        // insert already completed, and it is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final TokenEntity getByTokenName(String tokenName) {
        // Rejects null before querying. The DAO would return null for it anyway, since tokensn =
        // NULL matches nothing.
        Intrinsics.checkNotNullParameter(tokenName, "tokenName");
        return this.tokenDao.findByTokenName(tokenName);
    }

    public final TokenEntity getByTokenSn(String tokenSn) {
        Intrinsics.checkNotNullParameter(tokenSn, "tokenSn");
        return this.tokenDao.findByTokenSn(tokenSn);
    }

    public final Object updateTokenName(String tokenSn, String tokenName,
            Continuation<? super Unit> $completion) {
        // Blocking lookup. tokenSn is not null-checked here; a null matches no row and takes the
        // logging branch.
        TokenEntity dbToken = this.tokenDao.findByTokenSn(tokenSn);
        if (dbToken != null) {
            Object result = this.tokenDao.updateTokenName(tokenSn, tokenName, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else {
            // Logs an error through Timber and returns Unit, so the caller cannot tell a missing
            // token from a successful update.
            Timber.e("当前token 不存在，更新失败！");
            return Unit.INSTANCE;
        }
    }

    public final Object updateIndexPosition(long id, int indexPosition,
            Continuation<? super Unit> $completion) {
        // Checks that a row with this id exists before the update, using the same blocking lookup
        // as updateTokenName.
        TokenEntity dbToken = this.tokenDao.findById(id);
        if (dbToken != null) {
            Object result = this.tokenDao.updateIndexPosition(id, indexPosition, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else {
            Timber.e("当前token 不存在，更新失败！");
            return Unit.INSTANCE;
        }
    }

    public final Object updateToken(TokenEntity token, Continuation<? super Unit> $completion) {
        // No existence check. An entity whose id matches no row completes as Unit without changing
        // anything.
        Object result = this.tokenDao.updateToken(token, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object deleteToken(String tokenSn, Continuation<? super Unit> $completion) {
        // Removes every row with this tokensn. An unknown tokensn also completes as Unit.
        Object result = this.tokenDao.deleteByTokenSn(tokenSn, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
