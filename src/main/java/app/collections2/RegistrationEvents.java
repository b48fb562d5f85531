package app.collections2;

/** State of a BufferedIterator: a value is Ready, NotReady yet, the iteration is Done, or computeNext Failed. */
public enum RegistrationEvents {
    Ready,
    NotReady,
    Done,
    Failed
}
