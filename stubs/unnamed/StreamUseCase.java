package unnamed;

/** Stand-in for a CameraX stream spec with its stream use case (MultiTask 7's StreamConfig). */
public class StreamUseCase {
    public UseCase useCase = new UseCase();

    public static class UseCase {
        public long value;

        public Long getValue() {
            return value;
        }
    }
}
