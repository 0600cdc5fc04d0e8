package unnamed;

/** Stand-in for CallbackToFutureAdapter.Resolver (attachCompleter). */
public interface CompleterResolver {
    Object shutdown(ResultFuture completer);
}
