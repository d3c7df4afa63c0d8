#!/bin/sh -e
# Does what Gradle's Android plugin would: unpacks the AARs, links all resources with aapt2, compiles.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=
for a in $T/lib/*.aar; do
 d=${a%.aar}
 unzip -qo $a -d $d
 unzip -qo $d/classes.jar -d $T/classes
 [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/c.zip
aapt2 compile --dir src/main/res -o $T/a.zip
awk '/class [a-z]/{t=$5} /0x7f/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "rs.elritra.app:" t "/" n " = " $6}' src/main/java/rs/elritra/app/R.java > $T/ids
aapt2 link -o $T/app.ap_ -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $T/lib/*.zip $T/c.zip $T/a.zip \
 -A src/main/assets -A $C/assets --java $T/r --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids $T/ids
javac -nowarn -d $T/classes -cp "$T/classes:$T/lib/*" $(find $C/java $T/r src/main/java -name '*.java')
