// Stand-in for kotlin-reflect's TypeRegistry id lambda (renamed): app.callbacks.MultiLambda, whose kind 3 takes the registry's next id.
package indexing

typealias IndexFunction = app.callbacks.MultiLambda
