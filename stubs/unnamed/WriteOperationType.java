package unnamed;

/** Stand-in for photo_manager's PhotoManagerWriteManager.OperationType (WriteOperation). */
public enum WriteOperationType {
}
