package font

/** What resolves font families to typefaces. */
interface FontResolverContract
