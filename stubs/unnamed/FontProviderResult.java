package unnamed;

/** Stand-in for the emoji2 font-provider config the default loader finds. */
public class FontProviderResult {
    public FontProviderWorker providerInfos = new FontProviderWorker();
}
