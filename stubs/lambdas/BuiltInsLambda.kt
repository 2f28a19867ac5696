// Stand-in for kotlin-reflect's JvmBuiltIns settings computation (renamed): the same merged lambda as SwitchLambda,
// whose kind 18 runs the settings initializer.
package lambdas

typealias BuiltInsLambda = app.dispatch2.SwitchLambda
