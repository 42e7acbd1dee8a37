#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm ci
mkdir -p build/aar
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath build/cp
C=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $C/res -o build/aar/capacitor.zip
cp=; pk=
for f in $(tr : ' ' < build/cp); do
  case $f in
  *.aar) d=build/aar/$(basename $f .aar); unzip -qo $f -d $d; cp=$cp:$d/classes.jar
    [ -d $d/res ] || continue
    aapt2 compile --dir $d/res -o $d.zip
    pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml);;
  *) cp=$cp:$f;;
  esac
done
aapt2 link -I $(grep -o '[^:]*android-all[^:]*' build/cp) --manifest src/main/AndroidManifest.xml \
  build/aar/*.zip --auto-add-overlay -A src/main/assets -A $C/assets -o build/app.apk \
  --java build --custom-package com.getcapacitor.android --extra-packages ${pk#:}
javac -d build/classes -cp $cp $(find src $C/java build -name '*.java')
java -cp build/classes$cp:src/test/resources org.junit.runner.JUnitCore fi.lorvitec.kiekkoparkki.MainActivityTest
