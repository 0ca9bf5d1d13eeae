package model

/** What the coin screens share (holders.Holder). */
typealias Holder = holders.Holder
