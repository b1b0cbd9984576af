/*
 * Aliases only: model.Batsmen and model.Bowler are the live.model classes themselves.
 */
package model

// The live score card reads the scorecard rows under these names.
typealias Batsmen = live.model.BatsmanItem
typealias Bowler = live.model.Bowler
